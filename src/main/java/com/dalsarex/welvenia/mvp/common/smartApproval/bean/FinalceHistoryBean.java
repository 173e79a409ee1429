/*
 * One history row returned by both queries in SmartApprovalHisPresenter and passed to the view as
 * a list. It has only getters, so a missing int reads 0 and a missing object reads null. childs
 * uses the same ChildsBean key/value type as the society detail. dt is an untyped map whose keys
 * this class does not define.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.bean;

import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;
import java.util.List;
import java.util.Map;
import java.io.Serializable;

/**
 * 审批历史里的一条记录（财务、行政、表单等），按 type / dcategory 打开对应的详情。
 */
public class FinalceHistoryBean implements Serializable {

    private int state;
    private int atype;
    private int tag;
    private String title;
    private List<ChildsBean> childs;
    private String financeid;
    private String rid;
    private String pid;
    private String fid;
    private int ar;
    private int dcategory;
    private String time;
    /**
     * Values are plain Objects, so a reader must check each value's type before casting it.
     */
    private Map<String, Object> dt;
    private int type;
    private int ftype;

    public int getState() {
        return state;
    }

    public int getAtype() {
        return atype;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    public String getFinanceid() {
        return financeid;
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

    public int getAr() {
        return ar;
    }

    public int getDcategory() {
        return dcategory;
    }

    public String getTime() {
        return time;
    }

    public Map<String, Object> getDt() {
        return dt;
    }

    public int getType() {
        return type;
    }

    public int getFtype() {
        return ftype;
    }
}
