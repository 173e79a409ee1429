/*
 * Serializable record of public fields with a nested UserBean and lists of CheckResultBean and
 * ChildsBean; as a MultiItemEntity it reports item type 1 to a multi-type list adapter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class CheckDetailBean implements Serializable,MultiItemEntity {
    public String fid, rid, content, img,realname;
    public int ptype,state;
    public UserBean userBean;
    public List<CheckResultBean>data;
    public List<ChildsBean>childs;


    @Override
    public int getItemType() {
        return 1;
    }
}
