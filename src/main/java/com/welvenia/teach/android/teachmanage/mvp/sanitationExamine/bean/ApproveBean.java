/*
 * Carries four string identifiers, fid, pid, rid and taskid, with getters and setters. It is
 * Serializable, so it can be passed through Java serialization; every field stays null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class ApproveBean implements Serializable {
    private String fid;
    private String pid;
    private String rid;
    private String taskid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }
}
