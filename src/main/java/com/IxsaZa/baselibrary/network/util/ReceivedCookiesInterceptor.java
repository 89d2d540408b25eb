package com.IxsaZa.baselibrary.network.util;

import com.IxsaZa.baselibrary.network.constants.Constants;
import com.IxsaZa.baselibrary.utils.SPUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stores the cookies a response sets, for AddCookiesInterceptor to send back. A response that
 * sets cookies replaces the whole stored set.
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            HashSet<String> cookies = new HashSet<>();
            for (String header : setCookies) {
                // Only "name=value" is sent back; attributes such as Path or Expires are dropped.
                int end = header.indexOf(';');
                cookies.add(end < 0 ? header.trim() : header.substring(0, end).trim());
            }
            SPUtil.put(Constants.COOKIE, cookies);
        }
        return response;
    }
}
