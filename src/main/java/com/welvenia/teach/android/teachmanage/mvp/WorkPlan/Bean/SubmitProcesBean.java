/*
 * Pairs a SubmitWeekData and a ProcesBean as one list row of item type 100; both start null and
 * are only stored, never combined.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubmitProcesBean implements MultiItemEntity {
    /**
     * These fields are package-private, so code in this package can read or set them directly as
     * well as through the accessors.
     */
    SubmitWeekData submitWeekData;
    ProcesBean procesBean;

    public SubmitWeekData getSubmitWeekData() {
        return submitWeekData;
    }

    public void setSubmitWeekData(SubmitWeekData submitWeekData) {
        this.submitWeekData = submitWeekData;
    }

    public ProcesBean getProcesBean() {
        return procesBean;
    }

    public void setProcesBean(ProcesBean procesBean) {
        this.procesBean = procesBean;
    }

    @Override
    public int getItemType() {
        return 100;
    }
}
