/*
 * Holds text, a list of picture strings and an int position for BulletinModeAdp, and reports
 * TYPE_MODE1 so the multi-type adapter lays it out with the first template. All accessors store
 * and return values as given.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.BulletinModeAdp;

/**
 * Bulletin template 1: text and pictures.
 */
public class Mode1 implements MultiItemEntity, Serializable {
    private String content;
    private List<String> picList;
    /**
     * Stays 0 until setPosition is called.
     */
    private int position;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    @Override
    public int getItemType() {
        return BulletinModeAdp.TYPE_MODE1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
