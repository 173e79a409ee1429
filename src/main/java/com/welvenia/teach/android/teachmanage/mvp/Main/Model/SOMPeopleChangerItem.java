/*
 * Mutable, Serializable group entry that carries a name, a count, a flag and two lists of
 * SOMPeopleChangerItemChild. As a MultiItemEntity, it reports item type 1 to a multi-type list
 * adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;


import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SOMPeopleChangerItem implements Serializable, MultiItemEntity {
    /**
     * child and data share an element type but are separate fields, so setting one leaves the
     * other unchanged and either may be null.
     */
    private List<SOMPeopleChangerItemChild> child;
    private int count;
    private int flag;
    private String name;
    private List<SOMPeopleChangerItemChild> data;

    public List<SOMPeopleChangerItemChild> getChild() {
        return child;
    }

    public void setChild(List<SOMPeopleChangerItemChild> child) {
        this.child = child;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SOMPeopleChangerItemChild> getData() {
        return data;
    }

    public void setData(List<SOMPeopleChangerItemChild> data) {
        this.data = data;
    }

    /**
     * A title row of the personnel-change list.
     */
    @Override
    public int getItemType() {
        // This is a fixed constant. SOMPeopleChangerItemChild returns 0, so a flat list of [group,
        // child, child] reports types 1, 0, 0.
        return 1;
    }
}
