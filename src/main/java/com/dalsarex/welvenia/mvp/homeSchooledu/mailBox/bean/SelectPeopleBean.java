/*
 * Named group of PeopleBean rows for a multi-type list, reporting item type 308 so it differs from
 * person rows.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SelectPeopleBean implements Serializable, MultiItemEntity {

    public String name;
    public List<PeopleBean> data;

    @Override
    public int getItemType() {
        return 308;
    }
}
