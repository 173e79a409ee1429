package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.Filebean;

import java.io.Serializable;

public class SubRepair implements Serializable {
    private ArrayList<Filebean> imgs;
    private String type;
    private String userid;
    private String phone;
    private String location;
    private String item;
    private String remark;
    private String classid;
    private String postid;

    public ArrayList<Filebean> getImgs() {
        return imgs;
    }

    public void setImgs(ArrayList<Filebean> imgs) {
        this.imgs = imgs;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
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
}
