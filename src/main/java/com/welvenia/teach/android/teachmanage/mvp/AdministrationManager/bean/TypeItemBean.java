/*
 * A selectable goods type with a name and a type id, plus lastLevelName, which can be set but not
 * read here. Its item type sends it to the adapter's item layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean;

import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.TypeAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
public class TypeItemBean implements MultiItemEntity, Serializable {
    private String lastLevelName;
    private String name;
    private String typeid;

    public void setLastLevelName(String lastLevelName) {
        this.lastLevelName = lastLevelName;
    }

    public String getName() {
        return name;
    }

    public String getTypeid() {
        return typeid;
    }

    /** A goods type row under its category. */
    @Override
    public int getItemType() {
        return TypeAdapter.TYPE_ITEM;
    }
}
