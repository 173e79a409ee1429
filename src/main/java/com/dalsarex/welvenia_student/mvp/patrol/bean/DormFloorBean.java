package com.dalsarex.welvenia_student.mvp.patrol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the dorm tree grouped by floor (SEL_BUILD_DORM_GROUP): buildings with their floors and rooms.
 */
public class DormFloorBean implements Serializable {
    private int status;
    private String msg;
    private List<BoyAndGrilBuildLevel01> data;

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

    public List<BoyAndGrilBuildLevel01> getData() {
        return data;
    }

    public void setData(List<BoyAndGrilBuildLevel01> data) {
        this.data = data;
    }
}
