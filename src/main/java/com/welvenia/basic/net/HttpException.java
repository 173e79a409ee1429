/*
 * An IOException carrying a numeric code, a message and a jump URL. The two-argument constructor
 * uses an empty jump URL. Read the text through getMsg, since none of it reaches the superclass.
 */
package com.welvenia.basic.net;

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
        this(code, msg, "");
    }

    public HttpException(int code, String msg, String jumpUrl) {
        this.code = code;
        this.msg = msg;
        this.jumpUrl = jumpUrl;
    }
}
