/*
 * Bundles a MultiItemEntity with an int position in two public fields, both set by the one
 * constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event;

import com.chad.library.adapter.base.entity.MultiItemEntity;

//计算总分事件传输
public class RefreshTotalScoreEvent {
    public MultiItemEntity multiItemEntity;
    public int positoin;

    public RefreshTotalScoreEvent(MultiItemEntity item, int positoin) {
        this.multiItemEntity = item;
        this.positoin = positoin;
    }
}
