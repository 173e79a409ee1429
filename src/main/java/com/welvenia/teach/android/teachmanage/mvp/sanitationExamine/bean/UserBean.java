/*
 * Holds six public strings for one row shown through a multi-type list adapter. The setters only
 * assign, and there are no getters, so reads go straight to the public fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UserBean implements Serializable, MultiItemEntity {
    public String img;
    public String time;
    public String remark;
    public String content;
    public String name;
    public String message;

    public void setImg(String img) {
        this.img = img;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** Approver row (CheckApproveAdp.ITEM_CHECK_NORMAL). */
    @Override
    public int getItemType() {
        // Returns the same constant for every instance. A MultiItemEntity adapter therefore lays
        // out all UserBean rows with the one layout registered for that value.
        return 3;
    }
}
