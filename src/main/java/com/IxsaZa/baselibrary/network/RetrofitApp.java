package com.IxsaZa.baselibrary.network;

/**
 * Settings of the Retrofit layer.
 */
public class RetrofitApp {

    private static final String LOG_TAG = "RetrofitApp";

    private RetrofitApp() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Tag of the request/response log lines.
     */
    public static String getLogTag() {
        return LOG_TAG;
    }
}
