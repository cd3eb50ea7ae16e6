package com.dalroren.xl.event;

/**
 * Posted after a follow changes. StarFragment reloads the current user when enabled is false.
 */
public class LoginStateEvent {

    public boolean enabled;

    public LoginStateEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
