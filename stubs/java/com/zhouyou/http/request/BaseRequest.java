// Stand-in for RxEasyHttp (com.zhouyou.http): BaseRequest, the fluent request both GetRequest and
// PostRequest share. Runs on OkHttp; the answer goes to a CallBack on the main thread.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    private final String path;
    private String baseUrl;
    private final Headers.Builder headers = new Headers.Builder();
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private long readTimeOut = -1;
    private long writeTimeOut = -1;
    private long connectTimeout = -1;
    private boolean syncRequest;

    protected BaseRequest(String path) {
        this.path = path;
    }

    public R baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value == null ? "" : value);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.putAll(httpParams.urlParamsMap);
        return (R) this;
    }

    /**
     * In milliseconds, as the other two timeouts.
     */
    public R readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return (R) this;
    }

    public R writeTimeOut(long writeTimeOut) {
        this.writeTimeOut = writeTimeOut;
        return (R) this;
    }

    public R connectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return (R) this;
    }

    /**
     * true runs the request on the calling thread; the callbacks still run on the main thread.
     */
    public R syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return (R) this;
    }

    /**
     * Accepted for the callers; the token goes in the headers they set.
     */
    public R accessToken(boolean accessToken) {
        return (R) this;
    }

    /**
     * Accepted for the callers; the stand-in does not retry.
     */
    public R retryDelay(int retryDelay) {
        return (R) this;
    }

    public R addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return (R) this;
    }

    /**
     * baseUrl resolved with the path: "/api/x" and "api/x" both end up under the base's host.
     */
    protected HttpUrl url() {
        HttpUrl base = HttpUrl.get(baseUrl);
        HttpUrl url = base.resolve(path);
        if (url == null) {
            throw new IllegalArgumentException("bad url: " + baseUrl + " + " + path);
        }
        return url;
    }

    protected abstract Request.Builder request();

    /**
     * Sends the request. onStart runs at once, the outcome later; the returned Disposable
     * cancels the call, and no callback runs after it.
     */
    public <T> Disposable execute(final CallBack<T> callBack) {
        OkHttpClient.Builder builder = EasyHttp.getInstance().getOkHttpClient().newBuilder();
        for (Interceptor interceptor : EasyHttp.getInstance().getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (readTimeOut >= 0) builder.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
        if (writeTimeOut >= 0) builder.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
        if (connectTimeout >= 0) builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);

        final Call call = builder.build().newCall(request().headers(headers.build()).build());
        final CallDisposable disposable = new CallDisposable(call);
        onMain(disposable, callBack::onStart);
        Callback answer = new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                int code = response.code();
                String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                } finally {
                    response.close();
                }
                // Success here is decided by the HTTP status alone, and the whole response text
                // goes to onSuccess as is, cast unchecked to T; RxEasyHttp itself reads the body
                // as a result object with its own code and converts its data into T before calling
                // onSuccess.
                if (response.isSuccessful()) {
                    onMain(disposable, () -> {
                        callBack.onSuccess((T) body);
                        callBack.onCompleted();
                    });
                } else {
                    fail(disposable, callBack, new ApiException(code, "HTTP " + code + " " + response.message(), null));
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                fail(disposable, callBack, new ApiException(ApiException.NETWORK_ERROR, "网络连接失败: " + e.getMessage(), e));
            }
        };
        if (syncRequest) {
            try {
                answer.onResponse(call, call.execute());
            } catch (IOException e) {
                answer.onFailure(call, e);
            }
        } else {
            call.enqueue(answer);
        }
        return disposable;
    }

    private static <T> void fail(CallDisposable disposable, CallBack<T> callBack, ApiException e) {
        onMain(disposable, () -> {
            callBack.onError(e);
            callBack.onCompleted();
        });
    }

    /**
     * Runs now when on the main thread, else posts there; skipped once disposed.
     */
    private static void onMain(CallDisposable disposable, Runnable runnable) {
        Runnable guarded = () -> {
            if (!disposable.isDisposed()) {
                runnable.run();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            guarded.run();
        } else {
            new Handler(Looper.getMainLooper()).post(guarded);
        }
    }

    private static final class CallDisposable implements Disposable {
        private final Call call;
        private volatile boolean disposed;

        CallDisposable(Call call) {
            this.call = call;
        }

        @Override
        public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
