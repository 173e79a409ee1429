/*
 * Holds one entry of a decree history page as plain fields with getters and setters and no logic.
 * Its date comes as three separate strings. The complete and uncomplete counts are ints while sum
 * is a String, and the pictures are a String array rather than a List. Nothing here computes or
 * checks one field from another.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean;

import java.io.Serializable;
import java.util.List;

public class DecressHistoryNewBean implements Serializable {
    private String gyear;
    /**
     * Both counts are ints, so a missing value reads as 0, not null.
     */
    private int uncomplete;
    private int complete;
    private String rid;
    /**
     * Plain data set through setPosition; nothing in this class ties it to a list index.
     */
    private int position;
    private String sum;
    private String gday;
    private String gmonth;
    /**
     * getImgs returns the array itself, so writing an element through it changes this bean; null
     * until set.
     */
    private String[] imgs;
    private String title;
    private String user;
    private String tuser;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String lasttime;
    private int state;

    public String getGyear() {
        return gyear;
    }

    public void setGyear(String gyear) {
        this.gyear = gyear;
    }

    public int getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(int uncomplete) {
        this.uncomplete = uncomplete;
    }

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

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

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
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
