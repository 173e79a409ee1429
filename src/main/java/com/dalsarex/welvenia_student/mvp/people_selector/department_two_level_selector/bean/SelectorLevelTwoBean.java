package com.dalsarex.welvenia_student.mvp.people_selector.department_two_level_selector.bean;

import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/** A person row (item type 2 of SelectorLevelAdapter) under a department. */
public class SelectorLevelTwoBean implements Serializable, MultiItemEntity {
    private int checkState;
    /**
     * Every field stays null or 0 until set; being Serializable, the bean can travel in an Intent
     * or Bundle.
     */
    private String pid;
    private String userid;
    private String img;
    private String name;
    private String pname;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    @Override
    public int getItemType() {
        // 2 keeps person rows apart from department rows (1); the class is not IExpandable, so
        // nothing opens under a person.
        return 2;
    }
}
