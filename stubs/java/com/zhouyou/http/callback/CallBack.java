// Stand-in for RxEasyHttp (com.zhouyou.http): CallBack, the outcome of a request. onStart comes
// first, then onSuccess or onError, then onCompleted, all on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
