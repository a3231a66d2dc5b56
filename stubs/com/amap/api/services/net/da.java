package com.amap.api.services.net;

import java.util.List;
import java.util.Map;

/** Stand-in for the AMap search SDK's response (not served by any registry). */
public class da {
    public byte[] a;
    public Map<String, List<String>> b;
}
