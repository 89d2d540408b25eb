/*
 * Factory methods for two OkHttp interceptors. One writes full request and response traffic to
 * Logcat, and the other adds a fixed set of headers to each request.
 */
package com.IxsaZa.baselibrary.network.util;

import android.util.Log;

import com.IxsaZa.baselibrary.network.RetrofitApp;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {
    /**
     * Http请求的Log拦截器，可以显示Http请求的内容
     *
     * @return HttpLoggingInterceptor
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(final String message) {
                // Every line is logged at error level under the tag from RetrofitApp.getLogTag,
                // with a fixed prefix that makes these lines easy to filter.
                Log.e(RetrofitApp.getLogTag(), "retrofitBack -> " + message);
            }
        });
        // BODY is the fullest level: request and status lines, headers, and bodies in both
        // directions.
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logInterceptor;
    }

    /**
     * The map is captured by reference and read on every request, so entries changed later show up
     * on later calls; a null or empty map leaves the request untouched.
     */
    public static Interceptor HeaderInterceptor(final Map<String, String> headMap) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder build = chain.request().newBuilder();
                if (headMap != null && headMap.size() != 0) {
                    for (Map.Entry<String, String> entry : headMap.entrySet()) {
                        // addHeader appends, so a key the request already carries is sent twice
                        // rather than overwritten.
                        build.addHeader(entry.getKey(), entry.getValue()).build();
                    }
                }
                return chain.proceed(build.build());
            }
        };


    }

}
