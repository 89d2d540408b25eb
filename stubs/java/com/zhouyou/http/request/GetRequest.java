// Stand-in for RxEasyHttp (com.zhouyou.http): GetRequest, a GET with the params in the query.
package com.zhouyou.http.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String path) {
        super(path);
    }

    @Override
    protected Request.Builder request() {
        HttpUrl.Builder url = url().newBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.addQueryParameter(param.getKey(), param.getValue());
        }
        return new Request.Builder().url(url.build()).get();
    }
}
