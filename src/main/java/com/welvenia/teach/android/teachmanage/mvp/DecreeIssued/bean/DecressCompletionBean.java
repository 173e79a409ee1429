/*
 * Serializable completion record with rid, title, user, tuser, gday, gmonth and lasttime strings,
 * an imgs array and two ints, position and state, each with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;
import java.util.List;

public class DecressCompletionBean implements Serializable {
    private String rid;
    /**
     * position is a stored int, not computed from any list, and it stays 0 until set.
     */
    private int position;
    private String gday;
    private String gmonth;
    /**
     * An array rather than a List. getImgs returns this same array, so writes to its slots change
     * this bean, and it is null until set.
     */
    private String[] imgs;
    private String title;
    private String user;
    private String tuser;
    private String lasttime;
    /**
     * Defaults to 0, with no range check.
     */
    private int state;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getGday() {
        return gday;
    }

    public void setGday(String gday) {
        this.gday = gday;
    }

    public String getGmonth() {
        return gmonth;
    }

    public void setGmonth(String gmonth) {
        this.gmonth = gmonth;
    }

    public String[] getImgs() {
        return imgs;
    }

    public void setImgs(String[] imgs) {
        this.imgs = imgs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTuser() {
        return tuser;
    }

    public void setTuser(String tuser) {
        this.tuser = tuser;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
