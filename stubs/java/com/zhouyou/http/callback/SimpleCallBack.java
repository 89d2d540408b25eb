// Stand-in for RxEasyHttp (com.zhouyou.http): SimpleCallBack, a CallBack that needs only onError
// and onSuccess.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
