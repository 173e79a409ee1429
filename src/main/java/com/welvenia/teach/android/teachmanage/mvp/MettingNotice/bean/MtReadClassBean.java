/*
 * Groups readers under one class name: cname labels the group and data holds its MtReadBean
 * entries. The More2 lists of the read and attendance beans use this to list people class by
 * class.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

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
