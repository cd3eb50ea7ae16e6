/*
 * Response envelope whose typed payload arrives in the resultMessage field.
 */
package com.dalroren.xl.net.model;

public class BaseDataResponse<T> extends BaseResponse{

    public T resultMessage;
}
