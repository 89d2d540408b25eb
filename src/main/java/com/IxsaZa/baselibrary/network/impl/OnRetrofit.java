/*
 * Groups callback contracts for network calls. Each generic listener reports a typed result
 * through onSuccess and a failure through onError. Several also declare a second method that
 * carries a list or map typed to the request kind: strings, JSONArray values, objects, or form
 * parts and files for uploads.
 */
package com.IxsaZa.baselibrary.network.impl;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public interface OnRetrofit {
    interface OnQueryListListener<T> {
        void onSuccess(T t);

        void onList(List<String> list);

        void onError(Throwable e);
    }

    interface OnQueryMapListener<T> {
        void onSuccess(T t);

        void onMap(Map<String, String> list);

        void onError(Throwable e);

    }

    /**
     * The only listener whose map values are JSONArray, matching the FieldMap type of
     * ApiService.getPostArray.
     */
    interface OnQueryMapJSONArrayListener<T> {

        void onSuccess(T t);

        void onMap(Map<String, JSONArray> map);

        void onError(Throwable e);

    }

    interface OnQueryObjectListener<T> {
        void onSuccess(T t);

        void onMap(Map<String, Object> map);

        void onError(Throwable e);
    }


    interface OnDownGetListener<T> {
        void onSuccess(T t);

        void onError(Throwable e);
    }


    interface OnDownPostListener<T> {
        void onSuccess(T t);

        void onError(Throwable e);
    }


    /**
     * Unlike the other listeners it is not generic, and its success callback carries an int and a
     * long instead of a parsed result.
     */
    interface OnDownLoadListener {
        void onSuccess(int SDCardExist, long date);

        void onError(Throwable e);
    }


    /**
     * The only listener with two extra hooks, one for string form parts and one for a list of
     * files.
     */
    interface OnUpLoadListener<T> {
        void onSuccess(T t);

        void onFormDataPartMap(Map<String, String> map);

        void onFileList(List<File> list);

        void onError(Throwable e);
    }


}
