/*
 * Wraps one TaskNewBean as a list row typed WeekHaveRatingsAdapter.ITEM_HEAD3, so the adapter can
 * bind the task with its own layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

public class WeekScoreHeadTaskBean implements MultiItemEntity {
    /**
     * Null until setTaskBean is called.
     */
    TaskNewBean taskBean;

    public TaskNewBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(TaskNewBean taskBean) {
        this.taskBean = taskBean;
    }

    @Override
    public int getItemType() {
        return WeekHaveRatingsAdapter.ITEM_HEAD3;
    }
}
