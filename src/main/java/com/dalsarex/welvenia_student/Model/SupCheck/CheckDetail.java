/*
 * Mutable serializable bean of nineteen fields: five ints, ten Strings, three List<String> and one
 * List<Student>. No method reads another field or computes anything; each getter returns the
 * stored value and each setter replaces it. SupCheck and SchSupCheckDetail each hold a list of
 * this type, so instances sit nested inside those objects. No serialVersionUID is declared, so
 * Java derives one from the class shape, and adding, removing or retyping a field changes it.
 */
package com.dalsarex.welvenia_student.Model.SupCheck;

import com.dalsarex.welvenia_student.Model.ClassExamine.Student;
import java.io.Serializable;
import java.util.List;

public class CheckDetail implements Serializable {
    private String rname;
    /**
     * rnum, e, num, state and cid are ints that start at 0, so a reader cannot tell an unset value
     * from an explicit 0.
     */
    private int rnum;
    private int e;
    private int num;
    private int state;
    /**
     * The list fields are null until set. Each setter keeps the caller's list itself rather than a
     * copy, and the getter hands back that same reference, so changes made through either side
     * show in the other.
     */
    private List<String> imgs;
    private String remark;
    /**
     * Java serialization of this object succeeds only if the Student elements are serializable
     * too.
     */
    private List<Student> data;
    private List<String> imgList;
    private String handle;
    private String euser;
    /**
     * etime is held as a plain String; nothing here parses it or checks its format.
     */
    private String etime;
    private String content;
    private List<String> fimgs;
    private String cname;
    private String accid;
    /**
     * cid is an int here, while SchSupCheckDetail stores cid as a String, so comparing the two
     * needs a conversion.
     */
    private int cid;
    private String userid;
    private String scoreid;

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Student> getData() {
        return data;
    }

    public void setData(List<Student> data) {
        this.data = data;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public String getHandle() {
        return handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getEuser() {
        return euser;
    }

    public void setEuser(String euser) {
        this.euser = euser;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFimgs() {
        return fimgs;
    }

    public void setFimgs(List<String> fimgs) {
        this.fimgs = fimgs;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getScoreid() {
        return scoreid;
    }

    public void setScoreid(String scoreid) {
        this.scoreid = scoreid;
    }

}
