/*
 * Describes a random allocation for one class: an int type, an int group count gnum, the classid
 * string and a list of RandomGroupLeaderBean groups. Each field is private and reached only
 * through its getter and setter, and the ints stay 0 until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;
import java.util.List;

public class RandomAllocationBean implements Serializable {

    /**
     * type : 2
     * gnum : 6
     * classid : 7721961d768d1b43fd9ca0aa2fe79af6
     * groups : [{"num":"1","users":[""]}]
     */

    private int type;
    private int gnum;
    private String classid;
    private List<RandomGroupLeaderBean> groups;

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGnum() {
        return gnum;
    }

    public void setGnum(int gnum) {
        this.gnum = gnum;
    }

    public List<RandomGroupLeaderBean> getGroups() {
        return groups;
    }

    public void setGroups(List<RandomGroupLeaderBean> groups) {
        this.groups = groups;
    }
}
