/*
 * Wraps one ProcesBean as a multi-item list row of view type 109; the wrapped bean stays null
 * until setProcesBean runs.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WeekScoreHeadProcesBean implements MultiItemEntity {

    ProcesBean procesBean;

    public ProcesBean getProcesBean() {
        return procesBean;
    }

    public void setProcesBean(ProcesBean procesBean) {
        this.procesBean = procesBean;
    }

    @Override
    public int getItemType() {
        return 109;
    }
}
