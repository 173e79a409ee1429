/*
 * Public-field entry whose item type is fixed at 4 for multi-type adapters. Its data list nests
 * UserChildBean entries, and ApproveResultBean carries these entries in cdata.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CrusersBean implements Serializable, MultiItemEntity {

    public String name;
    public String message;
    public String img;
    public String content;
    public int type;
    public List<UserChildBean> data;

    @Override
    public int getItemType() {
        return 4;
    }

}
