/*
 * Carries one objection comment: the commenter's picture, name and suffix, the objection text, its
 * time, and a list of image strings. Each instance reports the comment-content item type, so a
 * multi-type list adapter can place it among the other row kinds. Being Serializable, it can be
 * stored in a Bundle or an Intent extra.
 */
package com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.adapter.ObjectDetailAdapter;

/**
 * An objection comment of a bulletin.
 */
public class CommentsBean implements MultiItemEntity, Serializable {
    private String userimg;
    private String name;
    private String suffix;
    private String objection;
    private String time;
    private List<String> oimgs;

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getObjection() {
        return objection;
    }

    public void setObjection(String objection) {
        this.objection = objection;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getOimgs() {
        return oimgs;
    }

    public void setOimgs(List<String> oimgs) {
        this.oimgs = oimgs;
    }

    /**
     * The type is fixed by the class, not by field values, so changing this constant moves every
     * comment to another row layout at once.
     */
    @Override
    public int getItemType() {
        return ObjectDetailAdapter.ITEM_COMMIT_CONTENT;
    }
}
