/*
 * An error with a numeric code from the server or HTTP; handleResponse treats code 1 as an expired
 * login.
 */
package com.dalroren.xl.network.error;

import com.dalroren.xl.network.error.BaseApiException;

public class ApiException extends BaseApiException {

    public ApiException(int code, String message) {
        super(code, message);
    }

    public boolean isLoginExpired() {
        return code == 1;
    }

}
