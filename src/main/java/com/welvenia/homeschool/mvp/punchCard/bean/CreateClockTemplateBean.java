/*
 * Holds one punch-card template entry for a multi-type list. delButton, img and rid have no
 * setters here, so they keep their defaults unless filled by deserialization.
 */
package com.welvenia.homeschool.mvp.punchCard.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.homeschool.mvp.punchCard.adapter.CreatePunchCardListAdapter;

public class CreateClockTemplateBean implements Serializable, MultiItemEntity {
    private int delButton;
    private String img;

    public int getDelButton() {
        return delButton;
    }

    public String getImg() {
        return img;
    }

    private String rid;
    private int type;
    private String title;

    public String getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        // The value is the constant TYPE_NORMAL, so the type field has no effect on the layout the
        // adapter picks.
        return CreatePunchCardListAdapter.TYPE_NORMAL;
    }
}
