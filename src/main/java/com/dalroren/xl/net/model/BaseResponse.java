/*
 * Common fields of every server response: a result code, a tip message, shared common data and a
 * success flag, exposed through the IResponse getters.
 */
package com.dalroren.xl.net.model;

import com.dalroren.xl.net.model.IResponse;

public class BaseResponse implements BaseObject, IResponse {

    public int resultCode = 0;
    public String tipMessage;
    public CommonObject commonData;
    public boolean IsSuccess;


    @Override
    public int getErrorCode() {
        return resultCode;
    }

    @Override
    public String getErrorMessage() {
        return tipMessage;
    }

    @Override
    public boolean isSucceeded() {
        // Success depends only on resultCode being 200; IsSuccess is not read here, and the
        // default code of 0 counts as failure.
        return resultCode == 200;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "error_code=" + resultCode +
                ", message='" + tipMessage + '\'' +
                '}';
    }
}
