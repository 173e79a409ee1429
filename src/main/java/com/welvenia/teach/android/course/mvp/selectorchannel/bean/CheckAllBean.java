/*
 * Holds one integer check state and always reports item type 0, which SelectorUserAdapter maps to
 * its search-middle layout.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.bean;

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
