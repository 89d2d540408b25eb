/*
 * Sets up a Retrofit service for one base URL on top of a shared OkHttp client, then sends one GET
 * or POST whose parameters come from the listener's onMap. The calls must go in order: addHeard
 * before build, because build hands headMap to the header interceptor, and build before doGet or
 * doPost, because those need baseUrl and apiService. Both request kinds end in request, which
 * shows the dialog, reads and parses the body on an IO thread and reports back on the main thread.
 */
package com.IxsaZa.baselibrary.network;

import android.content.Context;

import com.IxsaZa.baselibrary.network.constants.Constants;
import com.IxsaZa.baselibrary.network.impl.ApiService;
import com.IxsaZa.baselibrary.network.impl.OnRetrofit;
import com.IxsaZa.baselibrary.network.util.AddCookiesInterceptor;
import com.IxsaZa.baselibrary.network.util.InterceptorUtil;
import com.IxsaZa.baselibrary.network.util.MyDialogUtil;
import com.IxsaZa.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.IxsaZa.baselibrary.network.util.ServerAddressInterceptor;
import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One request through Retrofit and ApiService:
 * create().addHeard(map).build(baseUrl).isShowDialog(b).doGet/doPost(context, Bean.class, path, listener).
 * The listener's onMap fills the parameters; the answer is read into the bean (fastjson) and
 * handed to onSuccess on the main thread, any failure to onError.
 */
public class MyRetrofit {

    /**
     * Media type of every POST body built in doPost.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");

    /**
     * Shared by all requests, so they share connections and threads.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(Constants.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(Constants.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(Constants.writeTimeout, TimeUnit.SECONDS)
            .build();

    /**
     * Filled by addHeard and handed to the header interceptor when build runs.
     */
    private final Map<String, String> headMap = new HashMap<>();
    private String baseUrl;
    /**
     * Null until build runs.
     */
    private ApiService apiService;
    private boolean showDialog = true;

    private MyRetrofit() {
    }

    public static MyRetrofit create() {
        return new MyRetrofit();
    }

    /**
     * Headers sent with the request.
     */
    public MyRetrofit addHeard(Map<String, String> heads) {
        headMap.putAll(heads);
        return this;
    }

    public MyRetrofit build(String baseUrl) {
        this.baseUrl = baseUrl;
        // newBuilder keeps the shared client's timeouts, connection pool and dispatcher.
        // Application interceptors run in the order they are added, so the server-address rewrite
        // comes first and the later interceptors see the rewritten URL.
        OkHttpClient.Builder client = BASE_CLIENT.newBuilder()
                .addInterceptor(new ServerAddressInterceptor())
                .addInterceptor(InterceptorUtil.HeaderInterceptor(headMap))
                .addInterceptor(new AddCookiesInterceptor())
                .addInterceptor(new ReceivedCookiesInterceptor());
        // Added last, so it logs the request after the headers and cookies have been added.
        if (Constants.isDebug) {
            client.addInterceptor(InterceptorUtil.LogInterceptor());
        }
        apiService = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
        return this;
    }

    /**
     * Whether a "loading" dialog covers the page while the request runs (default true).
     */
    public MyRetrofit isShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /**
     * GET with the parameters in the query.
     */
    public <T> void doGet(Context context, Class<T> cls, String path, OnRetrofit.OnQueryMapListener<T> listener) {
        // A LinkedHashMap keeps the order of onMap's puts, so put("page","1") and then
        // put("size","10") gives ?page=1&size=10.
        Map<String, String> params = new LinkedHashMap<>();
        listener.onMap(params);
        HttpUrl.Builder url = HttpUrl.get(baseUrl).resolve(path).newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Each key and value is encoded and added after any query the path already has.
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        request(context, cls, apiService.getGetData(url.build().toString()), listener);
    }

    /**
     * POST with the parameters as a JSON object body.
     */
    public <T> void doPost(Context context, Class<T> cls, String path, OnRetrofit.OnQueryMapListener<T> listener) {
        Map<String, String> params = new LinkedHashMap<>();
        listener.onMap(params);
        // The body is a flat JSON object with string values, e.g. {"id":"3"}.
        RequestBody body = RequestBody.create(JSON_TYPE, JSON.toJSONString(params));
        request(context, cls, apiService.getPostData(path, body), listener);
    }

    private <T> void request(Context context, Class<T> cls, Observable<ResponseBody> call, OnRetrofit.OnQueryMapListener<T> listener) {
        MyDialogUtil dialog = MyDialogUtil.create();
        dialog.setShow(showDialog);
        dialog.show(context);
        // The network call, body.string() and fastjson parsing all run on an IO thread; only the
        // two callbacks run on the main thread.
        call.subscribeOn(Schedulers.io())
                .map(body -> JSON.parseObject(body.string(), cls))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // The dialog goes away before the listener runs, on success and on failure
                    // alike.
                    hideDialog(dialog);
                    listener.onSuccess(bean);
                }, e -> {
                    // Network failures and parse failures both end up here.
                    hideDialog(dialog);
                    listener.onError(e);
                });
    }

    /**
     * Reads the flag at the moment the answer arrives.
     */
    private void hideDialog(MyDialogUtil dialog) {
        if (showDialog) {
            dialog.hide();
        }
    }
}
