/*
 * School entry in the same multi-type list as IdentitiesBean. getItemType returns
 * OtherIdentitiesNewAdp.ITEM_SCHOOL, and the data list holds IdentitiesBean entries; num, isSelect
 * and the other fields are public and set directly.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia.mvp.main.adapter.OtherIdentitiesNewAdp;

public class SchoolListBean implements Serializable, MultiItemEntity {
    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_SCHOOL;
    }
    public int     num;
    public String  schoolid;                  //学校id
    public String  name;                      //学校名称
    public boolean hasChoose;                 //是否选择身份
    public boolean isSelect;
    public List<IdentitiesBean> data;
}
