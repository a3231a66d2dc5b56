package com.amap.api.services.net;

import java.util.List;
import java.util.Map;

/** Stand-in for the AMap search SDK's request callback (not served by any registry). */
public interface cz {
    /** The response's headers and body, on the pool's thread. */
    void a(Map<String, List<String>> headers, byte[] body);

    /** The request is done, on the handler's thread. */
    void a();

    /** The request failed, on the handler's thread. */
    void a(au error);
}
