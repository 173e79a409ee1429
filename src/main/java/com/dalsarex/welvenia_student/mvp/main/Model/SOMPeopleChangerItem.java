/*
 * Group row in a two-level list: a name, a float count, an int flag and two child lists, child and
 * data, both holding SOMPeopleChangerItemChild rows.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SOMPeopleChangerItem implements MultiItemEntity, Serializable {
    private int flag;
    /**
     * child and data are separate lists of the same type. Setting one does not touch the other, so
     * code must pick the list it fills and reads.
     */
    private List<SOMPeopleChangerItemChild> child;
    private List<SOMPeopleChangerItemChild> data;
    /**
     * count is a float, so a whole number such as 3 reads back as 3.0 when it is turned into text.
     */
    private float count;
    private String name;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<SOMPeopleChangerItemChild> getChild() {
        return child;
    }

    public void setChild(List<SOMPeopleChangerItemChild> child) {
        this.child = child;
    }

    public List<SOMPeopleChangerItemChild> getData() {
        return data;
    }

    public void setData(List<SOMPeopleChangerItemChild> data) {
        this.data = data;
    }

    public float getCount() {
        return count;
    }

    public void setCount(float count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * In the mixed check and change lists this is a group title row (item type 1).
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
