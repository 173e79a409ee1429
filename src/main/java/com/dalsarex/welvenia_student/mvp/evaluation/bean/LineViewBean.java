/*
 * Holds no data; getItemType always returns 1, so the bean serves only as a row marker.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LineViewBean implements MultiItemEntity {


    @Override
    public int getItemType() {
        return 1;
    }
}
