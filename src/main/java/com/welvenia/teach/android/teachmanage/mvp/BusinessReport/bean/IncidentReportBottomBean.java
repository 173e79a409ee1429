/*
 * Holds an int time switch, a time string and two user lists, one of RusersBean and one of
 * OusersBean, for a single list row. getItemType always reports this row to the adapter as
 * IncidentReportAdapter.TYPE_BOTTOM.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.bean.OusersBean;
import com.welvenia.basic.bean.RusersBean;

import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.IncidentReportAdapter;

public class IncidentReportBottomBean implements MultiItemEntity {

    /**
     * timeSwitch is 0 until setTimeSwitch runs. No code here ties it to time, so setting one
     * leaves the other unchanged.
     */
    private int timeSwitch;
    private String time;
    private List<RusersBean> rusers;
    private List<OusersBean> ousers;

    public int getTimeSwitch() {
        return timeSwitch;
    }

    public void setTimeSwitch(int timeSwitch) {
        this.timeSwitch = timeSwitch;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<RusersBean> getRusers() {
        return rusers;
    }

    public void setRusers(List<RusersBean> rusers) {
        this.rusers = rusers;
    }

    public List<OusersBean> getOusers() {
        return ousers;
    }

    public void setOusers(List<OusersBean> ousers) {
        this.ousers = ousers;
    }

    @Override
    public int getItemType() {
        // The type is fixed and independent of every field, so an empty or null rusers or ousers
        // list still yields TYPE_BOTTOM.
        return IncidentReportAdapter.TYPE_BOTTOM;
    }
}
