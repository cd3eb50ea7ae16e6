/*
 * Response carrying a BaseUser in the data field beside the common response fields.
 */
package com.dalroren.xl.net.response;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseResponse;

public class BaseUserResult extends BaseResponse{

    public BaseUser data;
}
