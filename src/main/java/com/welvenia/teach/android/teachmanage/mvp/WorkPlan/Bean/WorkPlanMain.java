/*
 * Holds the payload of the work-plan main response: two message sums, plan entries in list, draft
 * entries in draftList, and three boolean switches. It is Serializable, like the WorkPlanDetail
 * entries it holds.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.welvenia.basic.bean.BaseData;

import java.io.Serializable;
import java.util.List;

public class WorkPlanMain extends BaseData implements Serializable {
    /**
     * messageSum and teamMessageSum are separate counters; neither is derived from the lists.
     */
    public int messageSum;
    public int teamMessageSum;
    /**
     * Both lists hold WorkPlanDetail entries and stay null until set, so callers must null-check
     * before iterating; an empty list just means no entries.
     */
    public List<WorkPlanDetail> list;
    public List<WorkPlanDetail> draftList;
    /**
     * Unset switches read as false, the Java default for boolean.
     */
    public boolean evaButtonSwitch;
    public boolean timeStatus;//提交时间是否过了
    public boolean submitSwitch;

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
