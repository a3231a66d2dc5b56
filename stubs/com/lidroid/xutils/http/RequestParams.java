package com.lidroid.xutils.http;

/** Stand-in for xUtils 2's request parameters (not served by any registry); its one caller passes none. */
public class RequestParams {
}
