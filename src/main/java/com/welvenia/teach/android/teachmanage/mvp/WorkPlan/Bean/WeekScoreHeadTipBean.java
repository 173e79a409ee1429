/*
 * Carries a single tip string and reports WeekHaveRatingsAdapter's ITEM_HEAD6, so that adapter
 * draws it with the matching layout among its other row types.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

public class WeekScoreHeadTipBean implements Serializable, MultiItemEntity {
    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /** Single tip row (WeekHaveRatingsAdapter.ITEM_HEAD6). */
    @Override
    public int getItemType() {
        return WeekHaveRatingsAdapter.ITEM_HEAD6;
    }
}
