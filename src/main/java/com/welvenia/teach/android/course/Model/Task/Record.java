/*
 * Read-only serializable task record of text fields, id strings, four int fields and a list of
 * RecordChild children. Time is held as an int, not a formatted string, and childs is returned as
 * stored.
 */
package com.welvenia.teach.android.course.Model.Task;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import java.io.Serializable;
import java.util.List;

public class Record implements Serializable {
    private String tipTypeStr;
    private String savtar;
    private String rcontent;
    private String sname;
    /**
     * Any int field absent from the source reads as 0, the same as an explicit 0.
     */
    private int time;
    private int atype;
    /**
     * Stays null rather than empty when the source has no children, so check it before iterating.
     */
    private List<RecordChild> childs;
    private String rid;
    private String pid;
    private String fid;
    private int tag;
    private int ar;

    public String getTipTypeStr() {
        return tipTypeStr;
    }

    public String getSavtar() {
        return savtar;
    }

    public String getRcontent() {
        return rcontent;
    }

    public String getSname() {
        return sname;
    }

    public int getTime() {
        return time;
    }

    public int getAtype() {
        return atype;
    }

    public List<RecordChild> getChilds() {
        return childs;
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

    public int getTag() {
        return tag;
    }

    public int getAr() {
        return ar;
    }
}
