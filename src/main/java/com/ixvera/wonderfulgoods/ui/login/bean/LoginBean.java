/*
 * Carries the token and the hxName and hxPwd pair for an account as plain strings. Nothing here
 * stores or clears them; callers decide where they are kept.
 */
package com.ixvera.wonderfulgoods.ui.login.bean;

/**
 * The account data returned by login, registration and phone binding.
 */
public class LoginBean {

    private String token;
    private String hxName;
    private String hxPwd;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getHxName() {
        return hxName;
    }

    public void setHxName(String hxName) {
        this.hxName = hxName;
    }

    public String getHxPwd() {
        return hxPwd;
    }

    public void setHxPwd(String hxPwd) {
        this.hxPwd = hxPwd;
    }
}
