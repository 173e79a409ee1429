/*
 * Marker list entry that always reports item type 1, the key a multi-type adapter uses to choose
 * its row view.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LineViewBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
