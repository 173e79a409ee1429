/*
 * Wraps one TaskNewBean, held in the field taskBean, as a multi-item list row of view type 108; it
 * stays null until setTaskBean runs.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeekScoreHeadTaskBean implements MultiItemEntity {
    TaskNewBean taskBean;

    public TaskNewBean getTaskBean() {
        return taskBean;
    }

    public void setTaskBean(TaskNewBean taskBean) {
        this.taskBean = taskBean;
    }

    @Override
    public int getItemType() {
        return 108;
    }
}
