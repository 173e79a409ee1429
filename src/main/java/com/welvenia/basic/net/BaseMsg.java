package com.welvenia.basic.net;

import java.io.Serializable;
import java.util.List;

/**
 * A server reply whose data is a list read later into the beans the caller needs: status 200 is
 * success, msg the message.
 */
public class BaseMsg implements Serializable {
    private int status;
    private String msg;
    private List<Object> data;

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

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }
}
