/*
 * OkHttp interceptor that adds each cookie string saved under Constants.COOKIE as a separate
 * Cookie header on every outgoing request. It then passes the rebuilt request down the chain.
 */
package com.IxsaZa.baselibrary.network.util;

import com.IxsaZa.baselibrary.network.constants.Constants;
import com.IxsaZa.baselibrary.utils.L;
import com.IxsaZa.baselibrary.utils.SPUtil;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddCookiesInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The cast requires the stored value to be a HashSet; an empty set adds no headers and the
        // request goes out unchanged.
        HashSet<String> preferences = (HashSet<String>) SPUtil.get(Constants.COOKIE, new HashSet<String>());
        if (preferences != null) {
            for (String cookie : preferences) {
                // addHeader appends rather than replaces, so three saved cookies produce three
                // Cookie lines.
                builder.addHeader("Cookie", cookie);
                // the cookie value is a session secret and is not written to the log
                L.v("OkHttp", "Adding Header: Cookie");
            }
        }

        return chain.proceed(builder.build());
    }
}
