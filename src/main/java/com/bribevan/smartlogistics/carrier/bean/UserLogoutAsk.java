package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request object for logging out (POST user/logout). The call sends no body, so this declares
 * nothing and callers pass null.
 */
public class UserLogoutAsk {
}
