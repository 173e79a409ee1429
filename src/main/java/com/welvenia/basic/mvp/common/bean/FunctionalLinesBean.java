/*
 * Checkable row with lid and ln strings that reports item type 2.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FunctionalLinesBean implements Serializable, MultiItemEntity {

    public String lid;
    public String ln;
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 2;
    }
}
