/*
 * Serializable detail bean holding title, score, remark and user names as Strings, a list of
 * RecordChild items, int counters, and several lists of Strings or untyped Objects. Many values
 * come in pairs, one plain and one with a 2 suffix, and these are separate fields with no shared
 * logic. All accessors store and return values unchanged, lists by reference.
 */
package com.dalsarex.welvenia_student.Model.ResponsInve;

import java.io.Serializable;
import java.util.List;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;

public class ResponsDetail implements Serializable {
    private String title;
    /**
     * The score is text, so arithmetic on it needs parsing first.
     */
    private String score;
    private String remark;
    /**
     * auser, buser and cuser are three separate Strings, whereas aname further down is a list, not
     * a single name.
     */
    private String auser;
    private String buser;
    private String cuser;
    /**
     * The RecordChild list is kept as given, null included.
     */
    private List<RecordChild> childs;
    private int e;
    /**
     * rnum2 and num2 are separate from rnum and num, so setting one set never changes the other.
     */
    private int rnum2;
    private int num2;
    /**
     * Here ctype is an int, while ResponsShareDetail keeps its ctype as a String.
     */
    private int ctype;
    private String cname;
    private String rname;
    private String aremark2;
    /**
     * Elements are typed Object, so readers must check and cast each one, because nothing here
     * fixes their type.
     */
    private List<Object> students2;
    /**
     * The simgs lists hold Strings only, and their form is not checked.
     */
    private List<String> simgs2;
    /**
     * The int counters read 0 when never set, so 0 cannot be told apart from an absent value.
     */
    private int rnum;
    private int num;
    private String aremark;
    private List<Object> students;
    private List<String> simgs;
    private List<String> aname;
    /**
     * naturetype and severity are Strings here, just as in SubmitPerforError and PerfprManDetail.
     */
    private String naturetype;
    private String severity;
    /**
     * This is another independent image list, separate from simgs and simgs2.
     */
    private List<String> aimgs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuser() {
        return auser;
    }

    public void setAuser(String auser) {
        this.auser = auser;
    }

    public String getBuser() {
        return buser;
    }

    public void setBuser(String buser) {
        this.buser = buser;
    }

    public String getCuser() {
        return cuser;
    }

    public void setCuser(String cuser) {
        this.cuser = cuser;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public int getRnum2() {
        return rnum2;
    }

    public void setRnum2(int rnum2) {
        this.rnum2 = rnum2;
    }

    public int getNum2() {
        return num2;
    }

    public void setNum2(int num2) {
        this.num2 = num2;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getAremark2() {
        return aremark2;
    }

    public void setAremark2(String aremark2) {
        this.aremark2 = aremark2;
    }

    public List<Object> getStudents2() {
        return students2;
    }

    public void setStudents2(List<Object> students2) {
        this.students2 = students2;
    }

    public List<String> getSimgs2() {
        return simgs2;
    }

    public void setSimgs2(List<String> simgs2) {
        this.simgs2 = simgs2;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAremark() {
        return aremark;
    }

    public void setAremark(String aremark) {
        this.aremark = aremark;
    }

    public List<Object> getStudents() {
        return students;
    }

    public void setStudents(List<Object> students) {
        this.students = students;
    }

    public List<String> getSimgs() {
        return simgs;
    }

    public void setSimgs(List<String> simgs) {
        this.simgs = simgs;
    }

    public List<String> getAname() {
        return aname;
    }

    public void setAname(List<String> aname) {
        this.aname = aname;
    }

    public String getNaturetype() {
        return naturetype;
    }

    public void setNaturetype(String naturetype) {
        this.naturetype = naturetype;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public List<String> getAimgs() {
        return aimgs;
    }

    public void setAimgs(List<String> aimgs) {
        this.aimgs = aimgs;
    }

}
