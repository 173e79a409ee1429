/*
 * Describes one finance history record as a serializable holder. The first six fields have getters
 * and setters; the other nine have getters only, so only deserialization or reflection sets them.
 * Int fields default to 0 and the others to null until set, and nothing checks ranges or relations
 * between fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FinalceHistoryBean implements Serializable {
    private int state;
    private String title;
    private List<ChildsBean> childs;
    private String financeid;
    private int type;
    private int tag;
    private String rid;
    private String pid;
    private String fid;
    /**
     * Time stays a string and is never parsed here.
     */
    private String time;
    /**
     * Values are untyped Objects, so readers must cast each one; serializing the record needs
     * every stored value to be serializable as well.
     */
    private Map<String, Object> dt;
    private int atype;
    private int ar;
    private int ftype;
    private int dcategory;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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

    public String getFinanceid() {
        return financeid;
    }

    public void setFinanceid(String financeid) {
        this.financeid = financeid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getRid() {
        return rid;
    }

    public String getPid() {
        return pid;
    }

    public String getFid() {
        return fid;
    }

    public String getTime() {
        return time;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public int getAtype() {
        return atype;
    }

    public int getAr() {
        return ar;
    }

    public int getFtype() {
        return ftype;
    }

    public int getDcategory() {
        return dcategory;
    }
}
