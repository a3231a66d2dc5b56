package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's request from WeChat (billing, not rebuilt): the app reads nothing of it. */
public abstract class BaseReq {
}
