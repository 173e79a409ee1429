/*
 * Holds three count strings, an int type and two people lists. data1 is a flat list of MtUserBean
 * rows, while data2 holds MtUserClassBean groups, each with a cname and its own MtUserBean list.
 * Only getters exist.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingUsersBean implements Serializable {
    private String anum;
    private String bnum;
    private String cnum;
    private int type;
    private List<MtUserBean> data1;
    private List<MtUserClassBean> data2;

    public String getAnum() {
        return anum;
    }

    public String getBnum() {
        return bnum;
    }

    public String getCnum() {
        return cnum;
    }

    public int getType() {
        return type;
    }

    public List<MtUserBean> getData1() {
        return data1;
    }

    public List<MtUserClassBean> getData2() {
        return data2;
    }
}
