/*
 * Holds one int selection state as a row for the multi-type adapter. getItemType reports type 0
 * for every instance.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CheckAllBean implements MultiItemEntity {

    private int checkState;

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
