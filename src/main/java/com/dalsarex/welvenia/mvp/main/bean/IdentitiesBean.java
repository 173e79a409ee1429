/*
 * One identity entry in a multi-type list, reporting OtherIdentitiesNewAdp.ITEM_IDENTITIES as its
 * item type, while SchoolListBean entries report ITEM_SCHOOL and hold IdentitiesBean items in
 * their data list. All fields are public and read or set directly; parent holds a SchoolListBean,
 * and data lists IdentitiesDepartBean departments.
 */
package com.dalsarex.welvenia.mvp.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.dalsarex.welvenia.mvp.main.adapter.OtherIdentitiesNewAdp;

public class IdentitiesBean implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return OtherIdentitiesNewAdp.ITEM_IDENTITIES;
    }

    public String  oid;
    public String  uid;                                            //uid 存放的身份id
    public String  childuserid;
    public String  sno;                                            //学号
    public String  sname;                                            //学生姓名
    public int     size;
    public int     usertype;
    public boolean isSelect;
    public int type;    //0学生（家长）  2:老师

    public SchoolListBean parent;
    public boolean selectDepart;     //是否选择了部门身份
    public List<IdentitiesDepartBean> data;
}
