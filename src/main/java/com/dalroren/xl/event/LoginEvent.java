/*
 * Carries a LoginResult through the event bus to LoginActivity's onLoginEvent handler.
 */
package com.dalroren.xl.event;

import com.dalroren.xl.net.response.LoginResult;

public class LoginEvent {

    public LoginResult loginResult;

    public LoginEvent(LoginResult loginResult) {
        this.loginResult = loginResult;
    }
}
