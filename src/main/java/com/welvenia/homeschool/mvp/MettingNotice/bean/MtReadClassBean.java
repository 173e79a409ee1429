/*
 * Groups a list of MtReadBean entries under one name held in cname; it is the element type of the
 * More2 lists in MtReadDataBean and MtAttendDataBean.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MtReadClassBean implements Serializable {
    private String cname;

    private List<MtReadBean> data;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<MtReadBean> getData() {
        return data;
    }

    public void setData(List<MtReadBean> data) {
        this.data = data;
    }
}
