/*
 * Serializable bean of ten Strings and one int, with plain accessors only and no derived values.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;

public class Record implements Serializable {
    /**
     * taskid, rid, pid and fid are all Strings with no format or uniqueness check, so two Record
     * objects may hold the same ids.
     */
    private String taskid;
    private String rid;
    private String pid;
    private String fid;
    /**
     * rcontent is returned exactly as stored, with no trimming or escaping.
     */
    private String rcontent;
    private String scname;
    private String tname;
    private String pname;
    /**
     * tag is an int that starts at 0; as the only primitive field here, it is never null.
     */
    private int tag;
    /**
     * savtar and sname are independent fields; setting one does not touch the other.
     */
    private String savtar;
    private String sname;

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getRcontent() {
        return rcontent;
    }

    public void setRcontent(String rcontent) {
        this.rcontent = rcontent;
    }

    public String getScname() {
        return scname;
    }

    public void setScname(String scname) {
        this.scname = scname;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getSavtar() {
        return savtar;
    }

    public void setSavtar(String savtar) {
        this.savtar = savtar;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

}
