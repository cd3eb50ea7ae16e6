package com.dalroren.xl.net.model;

/**
 * A response envelope: whether the call succeeded, and otherwise its error code and message.
 */
public interface IResponse {

    boolean isSucceeded();

    int getErrorCode();

    String getErrorMessage();
}
