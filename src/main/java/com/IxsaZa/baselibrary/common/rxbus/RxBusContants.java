package com.IxsaZa.baselibrary.common.rxbus;

/**
 * Payloads of the RxBus messages.
 */
public class RxBusContants {

    /**
     * The login has expired.
     */
    public static final String LoginDate = "LoginDate";
}
