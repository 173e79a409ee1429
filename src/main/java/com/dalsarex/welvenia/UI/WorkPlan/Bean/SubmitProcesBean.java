/*
 * Pairs a ProcesBean with a SubmitWeekData in one multi-item list row of view type 100. Either
 * part may be null until its setter runs.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubmitProcesBean implements MultiItemEntity {

    /**
     * Both fields are package-private, so code in this package can also assign them without the
     * setters.
     */
    ProcesBean procesBean;

    SubmitWeekData submitWeekData;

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
