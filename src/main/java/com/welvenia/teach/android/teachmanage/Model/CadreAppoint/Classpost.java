/*
 * Serializable holder with the strings did, bcode, sname, sid, rid and pid, the ints type and st,
 * and a list of Person in students. did and bcode have getters but no setters, and no code in this
 * class assigns them; the other fields have plain get/set pairs.
 */
package com.welvenia.teach.android.teachmanage.Model.CadreAppoint;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.popwindows.bean.Person;

public class Classpost implements Serializable {
    /**
     * did is never written inside this class, so it reads null unless it is filled from outside,
     * for example by deserialization.
     */
    private String did;
    private String bcode;
    private String sname;
    private String sid;
    /**
     * type and st read 0 until set.
     */
    private int type;
    private String rid;
    private String pid;
    /**
     * setStudents stores the caller's list itself; later changes to that list show through
     * getStudents.
     */
    private List<Person> students;
    private int st;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public List<Person> getStudents() {
        return students;
    }

    public void setStudents(List<Person> students) {
        this.students = students;
    }

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public String getDid() {
        return did;
    }

    public String getBcode() {
        return bcode;
    }
}
