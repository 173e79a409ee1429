/*
 * Event payload carrying one work-report result bean and a target class name, both set by the
 * constructor and replaceable through their setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment.BusinessReportingMyFragment;

/**
 * 工作汇报，查看结果界面
 */

public class DecreeStatisticsBusinessReportingResultEventBus {

    /**
     * The constructor always overwrites this initializer with className, so the sender decides the
     * carried name and may pass null.
     */
    private String fragmentName = BusinessReportingMyFragment.class.getCanonicalName();
    private DecressStatisticsBusinessReportingBean obj;

    /**
     * obj is stored by reference, so edits the sender makes to the bean after posting reach the
     * receiver.
     */
    public DecreeStatisticsBusinessReportingResultEventBus(String className, DecressStatisticsBusinessReportingBean obj) {
        this.fragmentName = className;
        this.obj = obj;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public DecressStatisticsBusinessReportingBean getObj() {
        return obj;
    }

    public void setObj(DecressStatisticsBusinessReportingBean obj) {
        this.obj = obj;
    }
}
