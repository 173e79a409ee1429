/*
 * Fourth tier of the faculty address book tree, held in TwoBean.data. It reports both item type
 * and level as 3. getSubItems returns data, so expanding this row inserts its
 * FacultyAddressBookFourBean rows, which carry the same person fields.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FacultyAddressBookThreeBean  extends AbstractExpandableItem<FacultyAddressBookFourBean>  implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    public List<FacultyAddressBookFourBean> data;


    @Override
    public List<FacultyAddressBookFourBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public int getLevel() {
        return 3;
    }
}
