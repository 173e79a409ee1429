/*
 * Bundles a multi-item list entity with its position in one event object; both public fields are
 * set once by the constructor.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Event;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RefreshTotalScoreEvent {

    public MultiItemEntity multiItemEntity;

    public int positoin;

    public RefreshTotalScoreEvent(MultiItemEntity multiItemEntity, int positoin) {

        this.multiItemEntity = multiItemEntity;
        this.positoin = positoin;
    }
}
