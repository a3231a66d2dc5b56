package com.tencent.mm.sdk.modelbase;

/** Stand-in for the WeChat SDK's response (billing, not rebuilt). */
public abstract class BaseResp {
    /**
     * Only errCode, whereas WeChat's also carries errStr and transaction.
     */
    public int errCode;

    /** The command this answers; 5 is pay. */
    public abstract int getType();
}
