/*
 * Wraps one ProcesBean as a list row typed WeekHaveRatingsAdapter.ITEM_HEAD4, so the adapter can
 * bind the process entry with its own layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

public class WeekScoreHeadProcesBean implements MultiItemEntity {

    /**
     * Package-private; null until setProcesBean is called.
     */
    ProcesBean procesBean;

    public ProcesBean getProcesBean() {
        return procesBean;
    }

    public void setProcesBean(ProcesBean procesBean) {
        this.procesBean = procesBean;
    }

    @Override
    public int getItemType() {
        return WeekHaveRatingsAdapter.ITEM_HEAD4;
    }
}
