/*
 * Serializable bean of sixteen fields: ten Strings, three ints, one float and two lists. Each
 * field has one getter and one setter, and no method reads another field.
 */
package com.dalsarex.welvenia_student.Model.Task;

import java.io.Serializable;
import java.util.List;

public class CheckTarget implements Serializable {
    private String tname;
    /**
     * score, classscore and studentscore are Strings, so summing or comparing them needs parsing.
     * An unset one is null, not zero.
     */
    private String score;
    /**
     * state, e and rnum default to 0 when never set.
     */
    private int state;
    private String type;
    private String realname;
    /**
     * num is a float, so a value such as 0.5 keeps its fraction, unlike the int num of
     * CheckDetail. Float precision applies; for example, 0.1f is not exactly 0.1.
     */
    private float num;
    private int e;
    private int rnum;
    private String classscore;
    private String dormitory;
    private String studentscore;
    private List<String> imgs;
    private String remark;
    /**
     * data is a List<Object>, so any element type is accepted. Readers must cast each element, and
     * Java serialization of this bean succeeds only when every element is itself serializable.
     */
    private List<Object> data;
    private String tid;
    private String did; // dorm id of the checked item

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public float getNum() {
        return num;
    }

    public void setNum(float num) {
        this.num = num;
    }

    public int getE() {
        return e;
    }

    public void setE(int e) {
        this.e = e;
    }

    public int getRnum() {
        return rnum;
    }

    public void setRnum(int rnum) {
        this.rnum = rnum;
    }

    public String getClassscore() {
        return classscore;
    }

    public void setClassscore(String classscore) {
        this.classscore = classscore;
    }

    public String getDormitory() {
        return dormitory;
    }

    public void setDormitory(String dormitory) {
        this.dormitory = dormitory;
    }

    public String getStudentscore() {
        return studentscore;
    }

    public void setStudentscore(String studentscore) {
        this.studentscore = studentscore;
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

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
