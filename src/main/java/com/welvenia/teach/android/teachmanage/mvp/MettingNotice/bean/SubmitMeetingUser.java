/*
 * Describes one meeting member: a person id, a post id and a class id plus display names, all
 * strings with pass-through accessors. Gson writes the two id fields under the keys muserid and
 * mpostid, and when reading also accepts userid and pid, so records shaped either way fill the
 * same fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * If one JSON object carries both a primary key and its alternate, Gson keeps whichever value it
 * reads last.
 */
public class SubmitMeetingUser implements Serializable {
    /**
     * 人员ID
     */
    @SerializedName(value = "muserid", alternate = {"userid"})
    public String muserid;
    /**
     * 岗位ID
     */
    @SerializedName(value = "mpostid", alternate = {"pid"})
    public String mpostid;
    /**
     * 班级ID
     */
    public String mclassid;
    /**
     * 会议成员--姓名或者通知岗位名
     */
    public String realname;
    /**
     * 通知班级名字
     */
    public String pname;

    public String getMuserid() {
        return muserid;
    }

    public void setMuserid(String muserid) {
        this.muserid = muserid;
    }

    public String getMpostid() {
        return mpostid;
    }

    public void setMpostid(String mpostid) {
        this.mpostid = mpostid;
    }

    public String getMclassid() {
        return mclassid;
    }

    public void setMclassid(String mclassid) {
        this.mclassid = mclassid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }
}
