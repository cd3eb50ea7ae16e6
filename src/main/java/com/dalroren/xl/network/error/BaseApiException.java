package com.dalroren.xl.network.error;

/**
 * An API failure with its code: the server's resultCode for business errors, or the HTTP status.
 */
public class BaseApiException extends Exception {

    protected int code;

    public BaseApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
