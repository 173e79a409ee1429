/*
 * Selectable list row with an id, a name and a checked flag, rendered as adapter view type 2.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SubBean implements Serializable ,MultiItemEntity {
    public String subid;
    public String name;
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 2;
    }
}
