/*
 * IOException that carries a numeric code, a message and an optional jump URL, set in the
 * constructors and read through getters.
 */
package com.dalsarex.welvenia.net;

import java.io.IOException;

public class HttpException extends IOException {

    private int code;
    private String msg;
    private String jumpUrl;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public HttpException(int code, String msg) {
        // Defaults jumpUrl to an empty string rather than null.
        this(code, msg, "");

    }

    public HttpException(int code, String msg, String jumpUrl) {
        this.code = code;
        this.msg = msg;
        this.jumpUrl = jumpUrl;
    }
}
