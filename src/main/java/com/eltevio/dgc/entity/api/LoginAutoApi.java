package com.eltevio.dgc.entity.api;

/**
 * The answer to a login (c/login_website): ret, and the user's uid on success or a msg on failure.
 */
public class LoginAutoApi {
    /**
     * Gson fills this by key; a missing ret reads as false, meaning a failed login.
     */
    private boolean ret;
    private String msg;
    private String uid;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
