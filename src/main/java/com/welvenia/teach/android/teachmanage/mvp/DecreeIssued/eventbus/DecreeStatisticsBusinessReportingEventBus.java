/*
 * Event payload for the work-report "my" screen, carrying a time-picker type, the chosen time
 * item, the list of time items to show and a target class name. The constructor fills every field,
 * and each can be replaced through its setter afterwards.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment.BusinessReportingMyFragment;

import java.util.List;

/**
 * 工作汇报，我的界面
 */

public class DecreeStatisticsBusinessReportingEventBus {

    /**
     * The BusinessReportingMyFragment name is only an initializer; the constructor always replaces
     * it with className, so the carried value is whatever the sender passes, null included.
     */
    private String fragmentName = BusinessReportingMyFragment.class.getCanonicalName();
    private int timeType;//时间控件类型
    private DecressStatisticsTimeBean timeBean;//选中的时间
    private List<DecressStatisticsTimeBean> datas;//展示的时间数据

    /**
     * The bean and list are kept by reference, not copied, so later changes the sender makes to
     * them are seen by whoever reads this event.
     */
    public DecreeStatisticsBusinessReportingEventBus(String className, int timeType, DecressStatisticsTimeBean timeBean, List<DecressStatisticsTimeBean> datas) {
        this.fragmentName = className;
        this.timeType = timeType;
        this.timeBean = timeBean;
        this.datas = datas;
    }

    public String getFragmentName() {
        return fragmentName;
    }

    public void setFragmentName(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public DecressStatisticsTimeBean getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(DecressStatisticsTimeBean timeBean) {
        this.timeBean = timeBean;
    }

    public List<DecressStatisticsTimeBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DecressStatisticsTimeBean> datas) {
        this.datas = datas;
    }
}
