/*
 * Collects what an inspection edit form needs to rebuild its state. That covers the chosen
 * inspectors and departments, the chosen inspection targets, the id lists used for requests, and
 * the class and dormitory selection held in a FlowPartolClsDormBean. Fields are public and also
 * reachable through getters. Only getSelPersons, getUid and getPid create an empty list when the
 * field is null, so the other getters may return null.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean;

import com.welvenia.basic.bean.IndicatorExplainChild;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PartolPerson;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotalImp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this object also serializes every non-null field it holds, so the values
 * stored here must be serializable too; FlowPartolClsDormBean and PartolDepartPerBean are.
 */
public class InspectionDetailBean implements Serializable {
    //======================================
    // 巡查人员
    public List<PartolPerson> selPersons; // 巡查人员选中，用于编辑时显示初始值
    public List<String> selParentOneIds; // 巡查目标上层选中id，用于编辑时接口请求
    public List<String> selParentTwoIds; // 巡查目标下层选中id，用于编辑时接口请求
    public List<String> dormareas; //  巡查的宿舍楼区域
    public List<String> classareas; //  巡查的班级区域
    public List<String> targets; //  巡查目标
    public List<String> uid; //  巡查人员
    public List<String> pid; //  巡查的部门，部门用户
    //======================================

    public List<IndicatorExplainTotalImp> mDataTotalList;

    public String partolPersonHint; // 巡查人员提示 ：巡查部门和人员
    public String partolTargetHint; // 巡查目标提示： 巡查的指标
    public String partolClassHint; // 巡查班级提示  巡查的班级/班级区域
    public String partolDormHint; // 巡查宿舍提示 巡查的宿舍楼/宿舍楼区域

    public List<IndicatorExplainChild> selPartolTargets; // 巡查目标选中，用于编辑时显示初始值

    public FlowPartolClsDormBean flowPartolClsDorm;

    /**
     * Creates and keeps an empty list on first access, so callers can add inspectors without a
     * null check; reading the public field directly can still give null.
     */
    public List<PartolPerson> getSelPersons() {
        if(selPersons == null){
            selPersons = new ArrayList<>();
        }
        return selPersons;
    }

    public void setSelPersons(List<PartolPerson> selPersons) {
        this.selPersons = selPersons;
    }

    /**
     * Unlike getSelPersons, this returns the field as it is, so callers must handle null before
     * any target has been chosen.
     */
    public List<IndicatorExplainChild> getSelPartolTargets() {
        return selPartolTargets;
    }

    public void setSelPartolTargets(List<IndicatorExplainChild> selPartolTargets) {
        this.selPartolTargets = selPartolTargets;
    }

    public List<String> getSelParentOneIds() {
        return selParentOneIds;
    }

    public void setSelParentOneIds(List<String> selParentOneIds) {
        this.selParentOneIds = selParentOneIds;
    }

    public List<String> getSelParentTwoIds() {
        return selParentTwoIds;
    }

    public void setSelParentTwoIds(List<String> selParentTwoIds) {
        this.selParentTwoIds = selParentTwoIds;
    }

    public String getPartolPersonHint() {
        return partolPersonHint;
    }

    public void setPartolPersonHint(String partolPersonHint) {
        this.partolPersonHint = partolPersonHint;
    }

    public String getPartolTargetHint() {
        return partolTargetHint;
    }

    public void setPartolTargetHint(String partolTargetHint) {
        this.partolTargetHint = partolTargetHint;
    }

    public String getPartolClassHint() {
        return partolClassHint;
    }

    public void setPartolClassHint(String partolClassHint) {
        this.partolClassHint = partolClassHint;
    }

    public String getPartolDormHint() {
        return partolDormHint;
    }

    public void setPartolDormHint(String partolDormHint) {
        this.partolDormHint = partolDormHint;
    }

    public List<IndicatorExplainTotalImp> getmDataTotalList() {
        return mDataTotalList;
    }

    public void setmDataTotalList(List<IndicatorExplainTotalImp> mDataTotalList) {
        this.mDataTotalList = mDataTotalList;
    }

    /**
     * Reads the partolDepartPer field declared further down; it stays null until
     * setPartolDepartPer or a direct assignment fills it.
     */
    public PartolDepartPerBean getPartolDepartPer() {
        return partolDepartPer;
    }

    public void setPartolDepartPer(PartolDepartPerBean partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
    }

    public List<String> getDormareas() {
        return dormareas;
    }

    public void setDormareas(List<String> dormareas) {
        this.dormareas = dormareas;
    }

    public List<String> getClassareas() {
        return classareas;
    }

    public void setClassareas(List<String> classareas) {
        this.classareas = classareas;
    }

    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    /**
     * Lazily creates the inspector id list, so code that appends ids never meets null; getPid
     * below follows the same pattern.
     */
    public List<String> getUid() {
        if(uid == null){
            uid = new ArrayList<>();
        }
        return uid;
    }

    public void setUid(List<String> uid) {
        this.uid = uid;
    }

    public List<String> getPid() {
        if(pid == null){
            pid = new ArrayList<>();
        }
        return pid;
    }

    public void setPid(List<String> pid) {
        this.pid = pid;
    }

    public PartolDepartPerBean partolDepartPer; //巡查人员部门新

    /**
     * May be null until set; the lists inside it are created on demand by its own getters.
     */
    public FlowPartolClsDormBean getFlowPartolClsDorm() {
        return flowPartolClsDorm;
    }

    public void setFlowPartolClsDorm(FlowPartolClsDormBean flowPartolClsDorm) {
        this.flowPartolClsDorm = flowPartolClsDorm;
    }
}
