/*
 * Serializable named group whose child list holds SOMPeopleChangerItemChild entries, shown in a
 * multi-type list under a fixed item type.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class WorkingItemData implements Serializable, MultiItemEntity {
    private String name;
    private List<SOMPeopleChangerItemChild> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SOMPeopleChangerItemChild> getChild() {
        return child;
    }

    public void setChild(List<SOMPeopleChangerItemChild> child) {
        this.child = child;
    }

    /**
     * A group title row of the position list.
     */
    @Override
    public int getItemType() {
        // Fixed at 1, distinct from the 0 that WorkingItemDataChild returns, so one adapter can
        // tell group rows from child rows.
        return 1;
    }
}
