/*
 * Write-only request holder: setters fill a task id, type, tab, state, page and size, and since it
 * has no getters the values are read only through serialization or reflection.
 */
package com.welvenia.teach.android.course.Model.Task;

import java.io.Serializable;

public class SendRecord implements Serializable {
    private String taskid;
    private int type;
    private int tab;
    private int state;
    /**
     * Page and size accept any int, zero or negative included; nothing here checks them.
     */
    private int page;
    private int size;

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
