/*
 * Read-only record holding a title with its RecordChild entries, a name, an int state and three id
 * strings.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.util.List;
import java.io.Serializable;

/**
 * 一条历史记录；state 决定显示 title + childs 还是 name。
 */
public class HistoryRecordBean implements Serializable {

    private String title;
    private List<RecordChild> childs;
    /**
     * state is an int that defaults to 0 when never filled; this class only stores it and chooses
     * nothing itself.
     */
    private int state;
    private String name;
    /**
     * relationid, taskid and sid are Strings, so compare them with equals, not ==.
     */
    private String relationid;
    private String taskid;
    private String sid;

    public String getTitle() {
        return title;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public int getState() {
        return state;
    }

    public String getName() {
        return name;
    }

    public String getRelationid() {
        return relationid;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getSid() {
        return sid;
    }
}
