/*
 * Holds one titled group of PassDetailsChildBean children, together with the int codes type and
 * rtype and the id rid, with plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;

import java.io.Serializable;

public class TimeAanaListBaseBean implements Serializable {
    private String title;
    /**
     * The child type comes from the sanitationExamine package, so changes to that class reach
     * these groups too.
     */
    private List<PassDetailsChildBean> childs;
    /**
     * type and rtype are ints and read 0 when never set.
     */
    private int type;
    private int rtype;
    private String rid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PassDetailsChildBean> getChilds() {
        return childs;
    }

    public void setChilds(List<PassDetailsChildBean> childs) {
        this.childs = childs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
