/*
 * Serializable holder of one pending approval item exposing only getters; tag and rid are also
 * public fields, so they can be read or written directly.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.bean;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import java.util.List;
import java.util.Map;
import java.io.Serializable;

/**
 * 一条待审批事项。time 是剩余秒数（-1 表示没有期限），tag 1000 的事项显示 icon 状态图标。
 */
public class Record implements Serializable {

    public int tag;
    public String rid;
    private String icon;
    private int time;
    private int atype;
    private String tipTypeStr;
    private String pid;
    private String fid;
    private int ar;
    private int dcategory;
    /**
     * Loosely typed values; callers must cast each entry to what they expect.
     */
    private Map<String, Object> dt;
    private String sname;
    private String rcontent;
    private String savtar;
    /**
     * getChilds returns this same list, not a copy, so changes through it show in the record; it
     * may be null when never filled.
     */
    private List<RecordChild> childs;

    public int getTag() {
        return tag;
    }

    public String getRid() {
        return rid;
    }

    public String getIcon() {
        return icon;
    }

    public int getTime() {
        return time;
    }

    public int getAtype() {
        return atype;
    }

    public String getTipTypeStr() {
        return tipTypeStr;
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

    public Map<String, Object> getDt() {
        return dt;
    }

    public String getSname() {
        return sname;
    }

    public String getRcontent() {
        return rcontent;
    }

    public String getSavtar() {
        return savtar;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }
}
