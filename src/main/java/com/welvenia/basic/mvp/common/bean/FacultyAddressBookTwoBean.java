/*
 * Third tier of the faculty address book tree, held in OneBean.data. It reports both item type and
 * level as 2. getSubItems returns data, so expanding this row inserts its
 * FacultyAddressBookThreeBean rows, which carry the same person fields.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookTwoBean extends AbstractExpandableItem<FacultyAddressBookThreeBean> implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    public List<FacultyAddressBookThreeBean> data;


    @Override
    public List<FacultyAddressBookThreeBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
