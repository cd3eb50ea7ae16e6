/*
 * Login response whose resultMessage payload deserializes as a BaseUser.
 */
package com.dalroren.xl.net.response;

import com.dalroren.xl.bean.BaseUser;
import com.dalroren.xl.net.model.BaseDataResponse;

public class LoginResult extends BaseDataResponse<BaseUser>{


}
