/*
 * Collects the values for one submission: state, rid, classid, type, cycle, frequency, remark,
 * image strings, PassivityGroup groups and a flat user list. It has setters only. Once filled, its
 * contents can be read back only through serialization or reflection, not through ordinary
 * getters.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.util.List;
import java.io.Serializable;

public class PassivitySubmitRspBean implements Serializable {

    private int state;

    public void setState(int state) {
        this.state = state;
    }
    private String rid;

    public void setRid(String rid) {
        this.rid = rid;
    }
    private String classid;

    public void setClassid(String classid) {
        this.classid = classid;
    }
    private int type;

    public void setType(int type) {
        this.type = type;
    }
    private int cycle;

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }
    private int frequency;

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }
    private String remark;

    public void setRemark(String remark) {
        this.remark = remark;
    }
    private List<String> imgs;

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
    /**
     * Each list setter keeps the given list itself, not a copy.
     */
    private List<PassivityGroup> group;

    public void setGroup(List<PassivityGroup> group) {
        this.group = group;
    }
    private List<String> users;

    public void setUsers(List<String> users) {
        this.users = users;
    }
}
