/*
 * Cloneable, Serializable list entry holding gn, gid and a public isChecked flag, with item type
 * 2.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GradeBean implements Serializable, MultiItemEntity, Cloneable {
    private String gn;
    private String gid;
    public boolean isChecked;

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }


    @Override
    protected GradeBean clone() {
        // super.clone copies each field, so a copy's isChecked can change independently; null is
        // returned only if the catch runs, which Object.clone does only without Cloneable.
        GradeBean cloned = null;
        try {
            cloned = (GradeBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
