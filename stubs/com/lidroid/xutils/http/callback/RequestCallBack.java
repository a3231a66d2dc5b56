package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/** Stand-in for xUtils 2's request callback (not served by any registry); called on the main thread. */
public abstract class RequestCallBack<T> {
    /**
     * Has no onStart, onLoading or onCancelled hooks, which xUtils 2's offers.
     */
    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
