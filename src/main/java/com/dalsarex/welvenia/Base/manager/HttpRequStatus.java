/*
 * A serializable message describing one HTTP request phase, with a status code of REQUEST_START,
 * REQUEST_END or REQUEST_ERROR. Depending on the constructor used, it also carries the URL and
 * request string, or an arbitrary payload object. Fields a constructor leaves out stay null, and
 * every field has a public setter.
 */
package com.dalsarex.welvenia.Base.manager;

import java.io.Serializable;

public class HttpRequStatus implements Serializable{
    public static final int REQUEST_START = 1;  //请求开始
    public static final int REQUEST_END = 2;    //请求完成
    public static final int REQUEST_ERROR = 3;  //请求出错

    /**
     * Every constructor overwrites this, so -1 never survives construction.
     */
    private int httpStatus = -1;
    private String requStr;
    private String httpUrl;
    /**
     * Serializing an instance fails with NotSerializableException if this payload is not itself
     * serializable.
     */
    private Object obj;


    public HttpRequStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public HttpRequStatus(int httpStatus, String httpUrl, String requStr) {
        this.httpStatus = httpStatus;
        this.httpUrl = httpUrl;
        this.requStr = requStr;
    }

    public HttpRequStatus(int httpStatus, Object obj) {
        this.httpStatus = httpStatus;
        this.obj = obj;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getRequStr() {
        return requStr;
    }

    public void setRequStr(String requStr) {
        this.requStr = requStr;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
