package com.welvenia.basic.push.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A server reply whose data is read later into the bean the caller needs (data and sdata stay as
 * parsed JSON): status 200 is success, total the row count of a paged list.
 */
public class BaseMode implements Serializable {
    private int status;
    private String msg;
    private List<Object> data;
    private List<Object> sdata;
    private String aid;
    private int total;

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

    public List<Object> getSdata() {
        return sdata;
    }

    public void setSdata(List<Object> sdata) {
        this.sdata = sdata;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
