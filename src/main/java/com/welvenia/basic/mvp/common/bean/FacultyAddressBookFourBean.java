/*
 * Fifth tier of the faculty address book tree, held in ThreeBean.data. It reports both item type
 * and level as 4, the same value as in every expandable tier of this tree. getSubItems returns
 * data, so expanding this row inserts its FacultyAddressBookFiveBean leaves.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookFourBean  extends AbstractExpandableItem<FacultyAddressBookFiveBean>  implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    public List<FacultyAddressBookFiveBean> data;


    @Override
    public List<FacultyAddressBookFiveBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
