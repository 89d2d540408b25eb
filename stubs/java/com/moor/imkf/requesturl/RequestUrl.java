// Stand-in for the 7moor customer-service SDK (com.moor.imkf.requesturl): RequestUrl takes which server
// family the chat would use; no chat server is reached here, so the choice changes nothing.
package com.moor.imkf.requesturl;

public class RequestUrl {

    public static final int TENCENT_REQUEST = 1;
    public static final int Tencent_REQUEST = TENCENT_REQUEST;

    public static void setRequestBasic(int basic) {
    }
}
