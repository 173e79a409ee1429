/*
 * Holds a list of CommitShareBean with two separate counts, anum and bnum; nothing here ties
 * either count to the list's size.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;
import java.util.List;

public class CommitShareData implements Serializable {
    private List<CommitShareBean> list;
    private int anum;
    private int bnum;

    public List<CommitShareBean> getList() {
        return list;
    }

    public void setList(List<CommitShareBean> list) {
        this.list = list;
    }

    public int getAnum() {
        return anum;
    }

    public void setAnum(int anum) {
        this.anum = anum;
    }

    public int getBnum() {
        return bnum;
    }

    public void setBnum(int bnum) {
        this.bnum = bnum;
    }
}
