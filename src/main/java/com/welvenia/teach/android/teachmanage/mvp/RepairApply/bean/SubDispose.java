/*
 * Mutable holder of a picture list, the ids rid, userid and postid, a time string rtimeStr, two
 * int codes dtype and rtype, and the texts content and material. Every field has a plain getter
 * and setter with no checks.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.io.Serializable;
import java.util.List;

public class SubDispose implements Serializable {
    /**
     * Stays null until setImgs is called, so code that loops over it must check first. The setter
     * stores the given list itself, so later changes to that list show through.
     */
    private List<Filebean> imgs;
    /**
     * rid has the same name as the rid in SubRepair and RepairHistory.
     */
    private String rid;
    private String userid;
    private String postid;
    /**
     * Time kept as text; it is not parsed or checked for format here.
     */
    private String rtimeStr;
    /**
     * dtype and rtype are ints that read 0 when never set, so a real 0 cannot be told apart from
     * an unset value.
     */
    private int dtype;
    private int rtype;
    private String content;
    /**
     * Content and material are free text and default to null, not an empty string.
     */
    private String material;

    public List<Filebean> getImgs() {
        return imgs;
    }

    public void setImgs(List<Filebean> imgs) {
        this.imgs = imgs;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    public String getRtimeStr() {
        return rtimeStr;
    }

    public void setRtimeStr(String rtimeStr) {
        this.rtimeStr = rtimeStr;
    }

    public int getDtype() {
        return dtype;
    }

    public void setDtype(int dtype) {
        this.dtype = dtype;
    }

    public int getRtype() {
        return rtype;
    }

    public void setRtype(int rtype) {
        this.rtype = rtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }
}
