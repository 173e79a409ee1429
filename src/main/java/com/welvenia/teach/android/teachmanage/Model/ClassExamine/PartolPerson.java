/*
 * Serializable holder with username, userimg, time, userNo, endTime, userid and pid as Strings, a
 * list of GradeTarget in childs, an int state and a boolean add. userid and pid have getters but
 * are never assigned in this class. add has a setter and isAdd.
 */
package com.welvenia.teach.android.teachmanage.Model.ClassExamine;



import com.welvenia.basic.bean.GradeTarget;

import java.io.Serializable;
import java.util.List;

public class PartolPerson implements Serializable {
    private String username;
    private String userimg;
    private String time;
    private String userNo;
    /**
     * setChilds stores the caller's list itself, and a null list stays null.
     */
    private List<GradeTarget> childs;
    /**
     * state reads 0 until set; no range is checked.
     */
    private int state;
    /**
     * endTime and time are both Strings and are never parsed or compared here.
     */
    private String endTime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public List<GradeTarget> getChilds() {
        return childs;
    }

    public void setChilds(List<GradeTarget> childs) {
        this.childs = childs;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * userid has no setter and no assignment in this class, so it reads null unless it is filled
     * from outside.
     */
    private String userid;

    public String getUserid() {
        return userid;
    }

    /**
     * add reads false until setAdd is called.
     */
    private boolean add;

    public void setAdd(boolean add) {
        this.add = add;
    }

    private String pid;

    public String getPid() {
        return pid;
    }


    public boolean isAdd() {
        return add;
    }
}
