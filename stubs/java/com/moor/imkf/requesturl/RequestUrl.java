// Stand-in for the 7moor customer-service SDK (com.moor.imkf.requesturl): RequestUrl keeps which server
// family the chat would use.
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int TENCENT_REQUEST = 1;
    public static final int Tencent_REQUEST = TENCENT_REQUEST;

    private static int requestBasic;

    public static void setRequestBasic(int basic) {
        requestBasic = basic;
    }
}
