/*
 * Holds one HTTP request's progress as a serializable value: a status code plus the URL, the
 * request string and any response object for a callback. The class defines three status constants:
 * REQUEST_START, REQUEST_END and REQUEST_ERROR. Every constructor sets the status. The other
 * fields stay null unless the constructor or setter that was used fills them.
 */
package com.welvenia.basic.Base.manager;

import java.io.Serializable;

public class HttpRequStatus implements Serializable {

    public final static int REQUEST_START = 1;
    public final static int REQUEST_END = 2;
    public final static int REQUEST_ERROR = 3;

    //请求的url
    private String httpUrl;

    //请求状态
    private int httpStatus = -1;

    //请求传递的string类型可以是字符串, JsonString
    private String requStr;

    //借口返回的数据的obj用于回调传递
    private Object obj;

    public HttpRequStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public HttpRequStatus(int httpStatus, Object obj) {
        this.httpStatus = httpStatus;
        this.obj = obj;
    }

    public HttpRequStatus(int httpStatus, String httpUrl , String requStr) {
        this.httpStatus = httpStatus;
        this.httpUrl = httpUrl;
        this.requStr = requStr;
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

    /**
     * obj is typed Object, so serializing this instance throws NotSerializableException if obj
     * holds a value that is not serializable.
     */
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
