/*
 * Serializable tree for one inspection history detail. It holds childs (HistoryChildsBean lines)
 * and clist (CheckClistBean entries), and each clist entry carries its own CheckPchecksBean items.
 * Every field has a getter and a plain setter, and none of them checks its value.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An inspection history detail: the inspected teacher, the timeline lines and the checked items.
 */
public class CheckHisDetailBean implements Serializable {
    private String cid;
    private String userimg;
    private String realname;
    private List<HistoryChildsBean> childs;
    private List<CheckClistBean> clist;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    /**
     * Hands back the stored list, not a copy, so a caller's edits change this bean; it stays null
     * until set or filled in.
     */
    public List<HistoryChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<HistoryChildsBean> childs) {
        this.childs = childs;
    }

    public List<CheckClistBean> getClist() {
        return clist;
    }

    public void setClist(List<CheckClistBean> clist) {
        this.clist = clist;
    }
}
