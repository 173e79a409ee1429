/*
 * Groups the page-level switches and counters of a work-plan list with two lists of WorkPlanDetail
 * items, one for regular tasks and one for draft tasks. It is the payload that WorkPlanMainBean
 * carries in its data field, and it only stores values without deriving any of them.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.dalsarex.welvenia.Model.Base.BaseData;

import java.io.Serializable;
import java.util.List;

/**
 * Describe:工作计划列表数据总model
 */
public class WorkPlanMain extends BaseData implements Serializable {


    //是否显示团队自评 true显示 false不显示
    public boolean evaButtonSwitch;
    //是否显示歌时间
    public boolean timeStatus;
    //是否可以提交
    public boolean submitSwitch;
    //是否有信息
    public int messageSum;
    //团队总消息数
    public int teamMessageSum;

    /**
     * list and draftList start null and are independent of each other; putting an item in
     * draftList does not set that item's isDarftData flag.
     */
    public List<WorkPlanDetail> list;
    //草稿箱任务
    public List<WorkPlanDetail> draftList;

    public boolean isEvaButtonSwitch() {
        return evaButtonSwitch;
    }

    public void setEvaButtonSwitch(boolean evaButtonSwitch) {
        this.evaButtonSwitch = evaButtonSwitch;
    }

    public boolean isTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(boolean timeStatus) {
        this.timeStatus = timeStatus;
    }

    public boolean isSubmitSwitch() {
        return submitSwitch;
    }

    public void setSubmitSwitch(boolean submitSwitch) {
        this.submitSwitch = submitSwitch;
    }

    public int getMessageSum() {
        return messageSum;
    }

    public void setMessageSum(int messageSum) {
        this.messageSum = messageSum;
    }

    public int getTeamMessageSum() {
        return teamMessageSum;
    }

    public void setTeamMessageSum(int teamMessageSum) {
        this.teamMessageSum = teamMessageSum;
    }

    /**
     * The list getters and setters pass the reference straight through without copying, so changes
     * made through a returned list show up in this bean.
     */
    public List<WorkPlanDetail> getList() {
        return list;
    }

    public void setList(List<WorkPlanDetail> list) {
        this.list = list;
    }

    public List<WorkPlanDetail> getDraftList() {
        return draftList;
    }

    public void setDraftList(List<WorkPlanDetail> draftList) {
        this.draftList = draftList;
    }
}
