/*
 * Holds six strings for one reviewer row of CostAdapter and reports ITEM_NORMAL, so the adapter
 * lays it out alongside ItemCostTitle and NoticeBean rows, which report their own constants. Every
 * accessor is a plain store or read with no checks, so unset fields read back as null.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.CostAdapter;

/**
 * A reviewer of a cost bulletin.
 */
public class ReviewUserBean implements MultiItemEntity, Serializable {
    private String img;
    private String time;
    private String remark;
    private String name;
    private String content;
    private String message;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int getItemType() {
        // Fixed for every instance, so a reviewer row cannot change layout based on its content.
        return CostAdapter.ITEM_NORMAL;
    }
}
