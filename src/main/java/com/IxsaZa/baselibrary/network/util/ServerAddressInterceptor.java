package com.IxsaZa.baselibrary.network.util;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at a server: when the system property shop.server is set
 * (e.g. http://127.0.0.1:18080), a request to one of the app's placeholder hosts goes to that
 * scheme, host and port instead, with its path and query kept. Other hosts are left alone.
 */
public class ServerAddressInterceptor implements Interceptor {

    public static final String PROPERTY = "shop.server";

    private static final List<String> HOSTS = Arrays.asList(
            "api.shop.example", "api.mall.example", "api.app.example", "api.invoice-shop.example",
            "api.invoice.example", "api.store.example", "api.shopmall.example", "api.example");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server != null && !server.isEmpty() && HOSTS.contains(request.url().host())) {
            HttpUrl target = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
