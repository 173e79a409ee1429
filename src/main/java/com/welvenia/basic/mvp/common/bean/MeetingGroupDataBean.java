/*
 * Carries one saved meeting group as a row of MeetingGroupFragment: its id and name, a tick flag
 * the fragment reads and sets, and the StaffBean members, whose count is added to the chosen total
 * only while the group is ticked.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A saved meeting group (did/dname) with its members; check whether the whole group is chosen.
 */
public class MeetingGroupDataBean implements Serializable {
    private String did;
    private String dname;
    private boolean check;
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

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<StaffBean> getData() {
        return data;
    }

    public void setData(List<StaffBean> data) {
        this.data = data;
    }
}
