/*
 * Retrofit declaration of the raw HTTP calls: form and JSON posts to a path, GETs and uploads to
 * any URL, and file downloads with an optional Range header. Every method returns an RxJava
 * Observable of the undecoded ResponseBody, so callers parse the body themselves.
 */
package com.IxsaZa.baselibrary.network.impl;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * The path here is URL-encoded, so a slash inside it is escaped rather than treated as a
     * separator.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;charset=UTF-8")
    @POST("{path}")
    Observable<ResponseBody> getPostArray(@Path("path") String path, @FieldMap Map<String, JSONArray> map);

    /**
     * encoded = true sends path as given, so it may hold slashes or a query relative to the base
     * URL.
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("{path}")
    Observable<ResponseBody> getPostData(@Path(value = "path", encoded = true) String path, @Body RequestBody requestBody);

    @GET
    Observable<ResponseBody> getGetData(@Url String url);

    //上传提交
    @POST
    Observable<ResponseBody> upLoad(@Url String url, @Body RequestBody requestBody);

    //下载文件
    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Header("Range") String start, @Url String url);

    //下载文件
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);


}
