/*
 * Pairs the strings did and dname with a list of StaffBean entries, all readable and settable.
 * setData stores the given list itself and getData returns it, so caller and bean share one list;
 * a null list is stored as is.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.welvenia.basic.mvp.common.bean.StaffBean;
import java.io.Serializable;
import java.util.List;

public class MeetingGroupDataBean implements Serializable {
    private String did;
    private String dname;
    private List<StaffBean> data;

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public List<StaffBean> getData() {
        return data;
    }

    public void setData(List<StaffBean> data) {
        this.data = data;
    }
}
