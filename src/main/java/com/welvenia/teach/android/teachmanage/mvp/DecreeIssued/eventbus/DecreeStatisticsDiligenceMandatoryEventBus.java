/*
 * Event payload for the mandatory-diligence "my" screen, carrying a time-picker type, the chosen
 * time item, the time items to show and a target class name. Every field is set by the constructor
 * and is mutable through its setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory.DiligenceMandatoryMyFragment;

import java.util.List;

public class DecreeStatisticsDiligenceMandatoryEventBus {

    /**
     * DiligenceMandatoryMyFragment's name is only an initializer; the constructor replaces it with
     * className on every construction, so the sender's value, null included, is what receivers
     * see.
     */
    private String fragmentName = DiligenceMandatoryMyFragment.class.getCanonicalName();
    private int timeType;//时间控件类型
    private DecressStatisticsTimeBean timeBean;//选中的时间
    private List<DecressStatisticsTimeBean> datas;//展示的时间数据

    /**
     * timeBean and datas are stored by reference, not copied, so mutating them after posting
     * changes what the receiver reads.
     */
    public DecreeStatisticsDiligenceMandatoryEventBus(String className, int timeType, DecressStatisticsTimeBean timeBean, List<DecressStatisticsTimeBean> datas) {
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
