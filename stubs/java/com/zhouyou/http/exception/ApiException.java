// Stand-in for RxEasyHttp (com.zhouyou.http): ApiException, a failed request with its code (the
// HTTP status, or NETWORK_ERROR when no answer came) and message.
package com.zhouyou.http.exception;

public class ApiException extends Exception {

    /**
     * No HTTP answer: connection refused, timeout, unreadable body.
     */
    public static final int NETWORK_ERROR = 1002;

    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
