/*
 * Leaf of the faculty address book tree under FourBean, with the same person fields as its
 * parents, no sub items and item type 5.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FacultyAddressBookFiveBean  implements Serializable, MultiItemEntity {

    public String userid;
    public String img;
    public String name;
    public int num;
    public String pname;
    public int type;

    @Override
    public int getItemType() {
        return 5;
    }


}
