/*
 * Generic envelope for a server reply, serializable as a whole. It holds the status, message,
 * paging values, login and session details, file details and a typed data payload.
 */
package com.welvenia.basic.net;

import java.io.Serializable;

/**
 * 接口返回结果
 *
 * @param <T> 数据类型
 */


@SuppressWarnings("serial")
public class BaseResponse<T> implements Serializable {
    public int status;//状态码
    public int pn;//分页参数
    public int total;//分页参数
    public int ps;//分页参数
    public String msg;//信息
    public String token;//token口令
    public String rid;//ID
    public String h;
    public int initp;
    public String logintime;
    public int logintype;
    public int usertype;
    public String flag;
    public String so;//so 系统版本
    public String source;
    public String phone;



    public String url;
    public String fn;
    public String fpath;
    public String furl;
    public String sfn;



    public T data;

    /**
     * Only status 200 counts as success; data is not checked.
     */
    public boolean success() {
        return status == 200;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
