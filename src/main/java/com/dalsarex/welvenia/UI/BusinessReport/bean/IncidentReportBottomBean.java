/*
 * Carries the bottom block of an incident report for a multi-type list: whether the timeline may
 * be edited, a start time, and the receiver and forwarder lists.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class IncidentReportBottomBean implements MultiItemEntity {

    /**
     * 时间轴接口状态 0 可修改 1 不可修改
     */
    private int timeSwitch;

    /**
     * 开始时间
     */
    private String time;

    /**
     * 日志接收人
     */
    private List<RusersBean> rusers;

    /**
     * 日志转发人
     */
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

    /**
     * Always returns 100, so every instance lands in the same view type of a
     * BaseMultiItemQuickAdapter; another item type in that adapter that reuses 100 would share its
     * layout.
     */
    @Override
    public int getItemType() {
        return 100;
    }
}
