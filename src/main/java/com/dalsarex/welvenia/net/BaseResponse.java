/*
 * Serializable reply holder: status and message, a typed payload, paging counters and
 * uploaded-file fields.
 */
package com.dalsarex.welvenia.net;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable{

    /**
     * ResultObserver treats the value 10001 here as a login-required signal.
     */
    public int status;
    public String msg;
    public T    data;

    public int pn;
    public int ps;
    public int total;

    public String url;
    public String fn;// 上传文件名称
    public String fpath;
    public String furl;
    public String h;
    public String source;


}
