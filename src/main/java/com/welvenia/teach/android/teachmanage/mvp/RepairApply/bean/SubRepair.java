/*
 * Mutable holder of a picture list, an int type, userid, phone, location, item, remark, classid,
 * postid and rid, each with a getter and setter. Four of its fields share names with RepairRole
 * (userid, phone, classid, postid), so a caller can copy them across one by one.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.io.Serializable;

public class SubRepair implements Serializable {
    /**
     * Stays null until setImgs runs. No copy is made, so later changes to the list passed in show
     * through here.
     */
    private List<Filebean> imgs;
    /**
     * type is an int that reads 0 when never set, so 0 cannot be told apart from an unset value.
     */
    private int type;
    private String userid;
    private String phone;
    private String location;
    private String item;
    /**
     * Remark and the other text fields default to null, not an empty string, when never set.
     */
    private String remark;
    private String classid;
    private String postid;

    public List<Filebean> getImgs() {
        return imgs;
    }

    public void setImgs(List<Filebean> imgs) {
        this.imgs = imgs;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getPostid() {
        return postid;
    }

    public void setPostid(String postid) {
        this.postid = postid;
    }

    /**
     * rid is declared after the other accessors but is an ordinary field; it stays null until
     * setRid is called.
     */
    private String rid;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
