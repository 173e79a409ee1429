/*
 * Serializable list row with a name, an id and an int show flag, always reported as item type 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class WorkingItemDataChild implements Serializable, MultiItemEntity {
    private String name;
    /**
     * Public as well as reachable through getShow and setShow, so other code may change it
     * directly.
     */
    public int show;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A normal row of the position list.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
