/*
 * Serializable record of public fields with a list of UserChildBean entries; it reports multi-item
 * type 4 to a multi-type list adapter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CrusersBean implements Serializable,MultiItemEntity {
    public String name,content,message,img;
    public int type;
    public List<UserChildBean>data;




    @Override
    public int getItemType() {
        return 4;
    }
}
