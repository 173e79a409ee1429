/*
 * Serializable check-result record extending BaseData: the identifiers cid and tid, rname, a text
 * score, lasttime, the float values classscore and dormitory, the ints ctype and state, and a
 * private list of RecordChild children. Most fields are public and also have getter and setter
 * pairs, so they can be changed either way. getCtypeName turns ctype into a display label.
 */
package com.dalsarex.welvenia_student.Model.Task;

import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class StudentCheckResult extends BaseData implements Serializable{
   public String cid;
   public String tid;
   public String rname;
   public String score;
   public String lasttime;
   public float classscore;
   public float dormitory;
   /**
    * Defaults to 0, which getCtypeName maps to an empty label.
    */
   public int ctype;
   public int state;
   /**
    * The only private field, reached only through getChilds and setChilds, which pass the same
    * list instance in and out.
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
     * Chooses one of four fixed labels for ctype values 1 to 4; for example, ctype 2 yields the
     * second label. A value of 0, 5 or any other number falls to default, so the result is the
     * empty string and never null.
     */
    public String getCtypeName() {
        String name="";
        switch (ctype) {
            case 1:
                name="班级自治登记";
                break;
            case 2:
                name="职能检查登记";
                break;
            case 3:
                name="行政检查登记";
                break;
            case 4:
                name="流动检查登记";
                break;
            default:break;
        }
        return name;
    }
}
