/*
 * A list row carrying no data that always reports item type 0, the same as CheckAllBean.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchTypeBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 0;
    }
}
