package com.IxsaZa.baselibrary.common.rxbus;

/**
 * A message on the RxBus: what happened (code), a number that goes with it (arg) and a payload.
 */
public class EventMsg<T> {

    private int code;
    private int arg;
    private T data;

    public EventMsg(int code, int arg, T data) {
        this.code = code;
        this.arg = arg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public int getArg() {
        return arg;
    }

    public T getData() {
        return data;
    }
}
