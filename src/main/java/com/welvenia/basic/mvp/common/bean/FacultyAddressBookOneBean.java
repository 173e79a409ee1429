/*
 * First tier below the faculty address book root, held in FacultyAddressBookBean.data. It reports
 * both item type and level as 1. getSubItems returns data, so expanding this row inserts its
 * FacultyAddressBookTwoBean rows, which carry the same person fields.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookOneBean extends AbstractExpandableItem<FacultyAddressBookTwoBean>  implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    public List<FacultyAddressBookTwoBean> data;


    @Override
    public List<FacultyAddressBookTwoBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }



}
