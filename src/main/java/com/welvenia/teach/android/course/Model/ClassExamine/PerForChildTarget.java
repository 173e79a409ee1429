/*
 * Serializable, read-only bean for a target and the students linked to it. It holds targetName,
 * the counts personNum and realNameCount, tabType and checktype. It has two separate Student
 * lists, students and data, plus remark with its imgs list and feedremark with its fimgs list. It
 * also holds the id/name pairs sid/sname, tid/tname, rid/rname and cid/cname, a delete flag and
 * status text. Every field has a getter and none has a setter. Lists are null until filled and are
 * returned as held, not copied, so a caller that changes one changes the bean.
 */
package com.welvenia.teach.android.course.Model.ClassExamine;

import java.util.List;

import java.io.Serializable;

public class PerForChildTarget implements Serializable {
    private String targetName;
    private int personNum;
    private int realNameCount;
    private int tabType;
    private List<Student> students;
    private String remark;
    private List<String> imgs;
    private String feedremark;
    private List<String> fimgs;
    private List<Student> data;
    private int checktype;
    private String sid;
    private String sname;
    private String tid;
    private String tname;
    private boolean delete;
    private String rname;
    private String rid;
    private String cname;
    private String cid;
    private String status;

    public String getTargetName() {
        return targetName;
    }

    public int getPersonNum() {
        return personNum;
    }

    public int getRealNameCount() {
        return realNameCount;
    }

    public int getTabType() {
        return tabType;
    }

    public List<Student> getStudents() {
        return students;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getFeedremark() {
        return feedremark;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public List<Student> getData() {
        return data;
    }

    public int getChecktype() {
        return checktype;
    }

    public String getSid() {
        return sid;
    }

    public String getSname() {
        return sname;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public boolean isDelete() {
        return delete;
    }

    public String getRname() {
        return rname;
    }

    public String getRid() {
        return rid;
    }

    public String getCname() {
        return cname;
    }

    public String getCid() {
        return cid;
    }

    public String getStatus() {
        return status;
    }
}
