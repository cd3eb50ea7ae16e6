/*
 * Upload token response; the resultMessage JSON object maps to data, and its token key maps to
 * QiniuToken.
 */
package com.dalroren.xl.net.response;

import com.google.gson.annotations.SerializedName;
import com.dalroren.xl.net.model.BaseObject;
import com.dalroren.xl.net.model.BaseResponse;

public class QiniuTokenResult extends BaseResponse {

    @SerializedName("resultMessage")
    public DataEntity data;

    public static class DataEntity implements BaseObject{
        @SerializedName("token")
        public String QiniuToken;
    }
}
