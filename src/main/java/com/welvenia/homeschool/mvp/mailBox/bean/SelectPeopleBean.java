/*
 * Named group header in the people picker, reported as item type SelectPeopleAdp.REPORT_LEVEL_ONE,
 * whose data list holds the PeopleBean rows that belong under it.
 */
package com.welvenia.homeschool.mvp.mailBox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.mailBox.adapter.SelectPeopleAdp;

public class SelectPeopleBean implements Serializable, MultiItemEntity {

    public String name;
    public List<PeopleBean> data;

    @Override
    public int getItemType() {
        return SelectPeopleAdp.REPORT_LEVEL_ONE;
    }
}
