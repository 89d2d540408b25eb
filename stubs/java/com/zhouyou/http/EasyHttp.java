// Stand-in for RxEasyHttp (com.zhouyou.http): the entry point, get/post requests and the global
// interceptors that every request runs through.
package com.zhouyou.http;

import android.app.Application;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final EasyHttp instance = new EasyHttp();

    private final List<Interceptor> interceptors = new ArrayList<>();
    /**
     * Shared by all requests (connections and threads); each request derives its own client.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private EasyHttp() {
    }

    /**
     * Called by the Application when it starts: the global setup begins empty (a test process
     * may start the Application more than once).
     */
    public static void init(Application app) {
        synchronized (instance.interceptors) {
            instance.interceptors.clear();
        }
    }

    public static EasyHttp getInstance() {
        return instance;
    }

    /**
     * Adds an interceptor that every request runs through, before its own.
     */
    public EasyHttp addInterceptor(Interceptor interceptor) {
        synchronized (interceptors) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public List<Interceptor> getInterceptors() {
        synchronized (interceptors) {
            return new ArrayList<>(interceptors);
        }
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
