package com.dalroren.xl.event;

/**
 * Posted when the session ends; HomeActivity opens LoginActivity on it.
 */
public class LogoutEvent {
}
