/*
 * Event payload for the "ordered by me" notice screen, carrying a time-picker type, the chosen
 * time item, the time items to show and a target class name. The constructor fills every field and
 * each setter can replace one later.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered.DiligenceOrderedMyFragment;

import java.util.List;

/**
 * 通知，我下达的界面
 */

public class DecreeStatisticsDiligenceOrderedEventBus {

    /**
     * The DiligenceOrderedMyFragment name is only an initializer; the constructor always
     * overwrites it with className, so the carried value is whatever the sender passes.
     */
    private String fragmentName = DiligenceOrderedMyFragment.class.getCanonicalName();
    private int timeType;//时间控件类型
    private DecressStatisticsTimeBean timeBean;//选中的时间
    private List<DecressStatisticsTimeBean> datas;//展示的时间数据

    /**
     * The bean and list are held by reference rather than copied, so changes made after posting
     * are visible to the receiver.
     */
    public DecreeStatisticsDiligenceOrderedEventBus(String className, int timeType, DecressStatisticsTimeBean timeBean, List<DecressStatisticsTimeBean> datas) {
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
