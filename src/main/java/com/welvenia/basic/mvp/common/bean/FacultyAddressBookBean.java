/*
 * Root of the faculty address book tree, at level 0 with item type 0. Each class in the tree
 * carries the same person fields. getSubItems returns data, so expanding a node inserts its
 * FacultyAddressBookOneBean rows, which nest in turn down to FiveBean leaves.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookBean extends AbstractExpandableItem<FacultyAddressBookOneBean> implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    public List<FacultyAddressBookOneBean> data;


    @Override
    public List<FacultyAddressBookOneBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
