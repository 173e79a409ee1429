/*
 * One school entry in a multi-type list, with public fields for its id, name, a count, two
 * separate selection flags and its IdentitiesBean children; its view type is always
 * OtherIdentitiesNewAdp.ITEM_SCHOOL.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia_student.mvp.main.adapter.OtherIdentitiesNewAdp;

public class SchoolListBean  implements  Serializable ,MultiItemEntity {
    public String schoolid;
    public String name;
    public int num;
    public boolean hasChoose;
    public boolean isSelect;
    public List<IdentitiesBean> data;

    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_SCHOOL;
    }
}
