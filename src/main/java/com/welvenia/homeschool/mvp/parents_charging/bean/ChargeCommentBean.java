/*
 * Mutable comment record: desc, comment, userimg, time, aid and uname strings plus an int remove,
 * each with a plain getter and setter that store values unchanged. Serializable, so an instance
 * can travel whole in an Intent or Bundle extra; strings read null and remove reads 0 until set.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ChargeCommentBean implements Serializable {
    private String desc;
    private String comment;
    private String userimg;
    private String time;
    /**
     * An int, not a boolean; the class puts no range on it and stores whatever the setter gets.
     */
    private int remove;
    private String aid;
    private String uname;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
