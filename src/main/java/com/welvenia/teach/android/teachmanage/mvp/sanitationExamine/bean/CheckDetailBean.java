/*
 * Holds one check record as public fields, with its nested CheckResultBean list in data. As a
 * MultiItemEntity it always reports item type 1, which a multi-type adapter uses to pick this
 * row's layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.mvp.common.bean.ChildsBean;

import java.io.Serializable;
import java.util.List;

public class CheckDetailBean implements Serializable, MultiItemEntity {

    public String fid;
    public String content;
    public String realname;
    public String img;
    public int ptype;
    public int state;
    public String rid;
    public List<ChildsBean> childs;
    public UserBean userBean;
    public List<CheckResultBean> data;

    @Override
    public int getItemType() {
        return 1;
    }
}
