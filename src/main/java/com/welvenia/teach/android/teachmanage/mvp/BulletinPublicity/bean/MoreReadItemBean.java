/*
 * Serializable group pairing a cname string with its data list of MoreReadGroupBean. MoreReadData
 * keeps a list of these groups, giving a two-level structure.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import java.io.Serializable;
import java.util.List;

public class MoreReadItemBean implements Serializable {
    private String cname;
    private List<MoreReadGroupBean> data;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<MoreReadGroupBean> getData() {
        return data;
    }

    public void setData(List<MoreReadGroupBean> data) {
        this.data = data;
    }
}
