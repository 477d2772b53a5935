/*
 * Exactly one of the three methods runs per request. T should be String, because enqueue always
 * delivers data as text through an unchecked cast.
 */
package com.ixvera.wonderfulgoods.http;

import java.io.IOException;

import okhttp3.Call;

/**
 * Answer of a BaseOkHttpClient request, called on the main thread. See BaseOkHttpClient for when
 * each method is called.
 */
public abstract class BaseCallBack<T> {

    public abstract void onSuccess(T data, String msg);

    public abstract void onError(int code, String msg);

    public abstract void onFailure(Call call, IOException e);
}
