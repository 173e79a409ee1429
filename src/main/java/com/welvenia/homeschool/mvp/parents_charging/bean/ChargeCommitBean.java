/*
 * Carries one parent's submission entry: an id, a user id, avatar, time text and desc, plus the
 * int flags overtime and remove. It is the element type of ParentChargeDetailBean's commit and
 * uncommit lists. All its fields are Strings or ints, so it serializes without extra requirements.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ChargeCommitBean implements Serializable {
    /**
     * aid : a956e6255c2047558b7112831843892f
     * cuserid : b8e4d848e42a4fa7b4ddabef204ab956
     * userimg : www.s.png
     * timestr : www.s.png
     * desc : www.s.png
     */

    private String aid;
    private String cuserid;
    private String userimg;
    private String timestr;
    private String desc;
    /**
     * Left unset, both int flags read as 0, and nothing here checks that a stored value is one of
     * the documented codes.
     */
    private int overtime; // 是否超时(0:没有,1:已超时)
    private int remove; // 0不可移除，1可以移除

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCuserid() {
        return cuserid;
    }

    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }
}
