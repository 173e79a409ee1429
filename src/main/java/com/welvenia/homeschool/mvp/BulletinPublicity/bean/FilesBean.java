/*
 * Holds two name strings for one document row of ObjectDetailAdapter; getItemType always reports
 * ITEM_DOC, so the multi-type adapter lays every instance out the same way whatever sname and
 * fname hold.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.ObjectDetailAdapter;

/**
 * A file of an objection.
 */
public class FilesBean implements MultiItemEntity, Serializable {
    private String sname;
    private String fname;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    @Override
    public int getItemType() {
        return ObjectDetailAdapter.ITEM_DOC;
    }
}
