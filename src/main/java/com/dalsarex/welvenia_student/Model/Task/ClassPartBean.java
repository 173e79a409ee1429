/*
 * Serializable bean of five Strings, three ints and a list of RecordChild, the same child-list
 * type that CheckResuDetail carries.
 */
package com.dalsarex.welvenia_student.Model.Task;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

import java.util.List;
import java.io.Serializable;

public class ClassPartBean implements Serializable {
    private String tmsg;
    private String title;
    /**
     * childs is stored by reference and is null until set, so iterating it on a fresh instance
     * without a null check fails.
     */
    private List<RecordChild> childs;
    /**
     * readpoint, state and type are ints that start at 0, so a reader cannot tell an unset value
     * from an explicit 0.
     */
    private int readpoint;
    private int state;
    private int type;
    /**
     * dtime is held as a String, with no parsing or format check.
     */
    private String dtime;
    /**
     * relationid and rid are separate Strings; setting one leaves the other as it was.
     */
    private String relationid;
    private String rid;

    public String getTmsg() {
        return tmsg;
    }

    public void setTmsg(String tmsg) {
        this.tmsg = tmsg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public int getReadpoint() {
        return readpoint;
    }

    public void setReadpoint(int readpoint) {
        this.readpoint = readpoint;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

}
