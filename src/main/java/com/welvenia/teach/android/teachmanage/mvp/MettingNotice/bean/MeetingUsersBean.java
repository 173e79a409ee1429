/*
 * Mutable serializable holder that pairs anum, bnum and cnum strings and an int type with two user
 * lists. data1 is a flat list of MtUserBean. data2 is a list of MtUserClassBean, each of which
 * groups its own MtUserBean list under a cname. Every field has a plain getter and setter, and the
 * list getters hand back the stored references.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserClassBean;

import java.io.Serializable;
import java.util.List;

public class MeetingUsersBean implements Serializable {
    private String anum;
    private String bnum;
    private String cnum;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;
    private List<MtUserBean> data1;
    private List<MtUserClassBean> data2;

    public String getAnum() {
        return anum;
    }

    public void setAnum(String anum) {
        this.anum = anum;
    }

    public String getBnum() {
        return bnum;
    }

    public void setBnum(String bnum) {
        this.bnum = bnum;
    }

    public String getCnum() {
        return cnum;
    }

    public void setCnum(String cnum) {
        this.cnum = cnum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<MtUserBean> getData1() {
        return data1;
    }

    public void setData1(List<MtUserBean> data1) {
        this.data1 = data1;
    }

    public List<MtUserClassBean> getData2() {
        return data2;
    }

    public void setData2(List<MtUserClassBean> data2) {
        this.data2 = data2;
    }
}
