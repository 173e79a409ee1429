/*
 * Carries one check result on top of BaseData: class and check ids, a name, a string score, a last
 * time, float class and dorm scores, an int state, an int check type and a list of RecordChild
 * options. Fields have getters and setters, and getCtypeName turns the type code into a display
 * label.
 */
package com.dalsarex.welvenia.Model.Task;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

public class StudentCheckResult extends BaseData implements Serializable {

    public String cid; //班级id
    public String tid; //考评id
    public String rname;
    public String score;
    public String lasttime;
    /**
     * classscore and dormitory are floats while score is a String; no code here converts between
     * them.
     */
    public float classscore;
    public float dormitory;
    /**
     * state and ctype default to 0 when never set, and 0 is not one of the ctype cases in
     * getCtypeName.
     */
    public int state;
    public int ctype;

    /**
     * Private, unlike the other fields, so childs can be reached only through getChilds and
     * setChilds.
     */
    private List<RecordChild> childs;

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public float getClassscore() {
        return classscore;
    }

    public void setClassscore(float classscore) {
        this.classscore = classscore;
    }

    public float getDormitory() {
        return dormitory;
    }

    public void setDormitory(float dormitory) {
        this.dormitory = dormitory;
    }

    public List<RecordChild> getChilds() {
        return childs;
    }

    public void setChilds(List<RecordChild> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Maps ctype 1 to 4 to four fixed labels. Any other value, including the default 0, gives an
     * empty string. For example, ctype 3 returns the third label and ctype 7 returns an empty
     * string.
     */
    public String getCtypeName(){
        // Starts as an empty string, so a ctype that matches no case returns an empty name rather
        // than null.
        String name = "";
        switch (ctype){
            case 1:
                name = "班级自治登记";
                break;
            case 2:
                name = "职能检查登记";
                break;
            case 3:
                name = "行政检查登记";
                break;
            case 4:
                name = "流动检查登记";
                break;
        }

        return name;
    }
}
