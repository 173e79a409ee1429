/*
 * One person with an image and a name, typed as a multi-item entity so a multi-type list adapter
 * can place it in a row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class RangeUser implements Serializable, MultiItemEntity {
    private String img;
    private String name;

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

    /** Person row (LookRangeAdapter.ITEM_TYPE). */
    @Override
    public int getItemType() {
        // The value is a literal, not a reference to the adapter's constant, so both must be
        // changed together or they stop matching.
        return 123;
    }
}
