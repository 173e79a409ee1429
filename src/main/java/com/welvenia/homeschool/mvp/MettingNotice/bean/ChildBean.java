/*
 * Serializable record of three public strings that reports multi-item type 0.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ChildBean implements Serializable,MultiItemEntity {
    public String st,stType,sp;

    @Override
    public int getItemType() {
        return 0;
    }
}
