package com.welvenia.basic.bean;

import java.io.Serializable;

/**
 * Common part of the server replies whose beans add their own data: status 200 is success, msg is
 * the server message.
 */
public class BaseData implements Serializable {
    /**
     * 0 when the reply carries no status, so a missing status never counts as success.
     */
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Any other status, including 10001, is a failure.
     */
    public boolean isSuccess() {
        return status == 200;
    }

    /**
     * Status 10001: the login is no longer valid (the user must sign in again).
     */
    public boolean isTokenInvalidate() {
        return status == 10001;
    }
}
