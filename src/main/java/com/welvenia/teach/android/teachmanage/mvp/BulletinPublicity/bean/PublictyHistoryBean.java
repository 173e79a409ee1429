/*
 * Serializable history entry: title, rid, an rtype string, an int state, and childs rows of the
 * common ChildsBean type, each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.welvenia.basic.mvp.common.bean.ChildsBean;
import java.io.Serializable;
import java.util.List;

/**
 * A bulletin in the sent history.
 */
public class PublictyHistoryBean implements Serializable {
    private String title;
    /**
     * ChildsBean comes from the common module; it is not the package's ChildBean used by
     * BulletinDetailData.
     */
    private List<ChildsBean> childs;
    private int state;
    /**
     * rtype is a string while state is an int; no conversion happens here.
     */
    private String rtype;
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildsBean> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
