package com.IxsaZa.baselibrary.network.model;

/**
 * A request the server answered but refused; the message is the server's.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
