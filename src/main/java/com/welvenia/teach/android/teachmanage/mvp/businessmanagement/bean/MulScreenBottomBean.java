package com.welvenia.teach.android.teachmanage.mvp.businessmanagement.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.businessmanagement.adapter.BusinessScreenAdp;

import java.io.Serializable;

/**
 * The bottom row of the screening list: the name typed into its text field.
 */
public class MulScreenBottomBean implements MultiItemEntity, Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ties this row to the adapter's bottom layout, so it must stay distinct from TYPE_OPTION.
     */
    @Override
    public int getItemType() {
        return BusinessScreenAdp.TYPE_BOTTOM;
    }
}
