/*
 * Collects the selections made across chained patrol setup screens: chosen person ids, indicator
 * ids, class, dorm and floor ids, the matching selected objects, hint strings, indicator data, a
 * department member object and a FlowPartolClsDorm. Every field is public with a plain getter and
 * setter. Only getUid, getSelPersons and getPid create an empty ArrayList on first read, so those
 * three never return null, while the other getters can. Being Serializable, it can be passed whole
 * between screens, as long as every object it references is Serializable at run time.
 */
package com.dalsarex.welvenia.Model.Target;

import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.UI.Examine.beam.FlowPartolClsDorm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartolDetail implements Serializable {

    public List<String> uid; //人员的选择的id
    public List<String> targets; //选中指标
    public List<String> classareas; // 班级区域
    public List<String> dormareas;  // 宿舍区域

    public List<PartolPerson> selPersons;  //临时保存的人员、  用于传值给第二联动页面 显示
    public List<IndicatorExplainChild> selPartolTargets; //临时保存的选中指标  用于传值第二联动页面 显示

    public List<String> selParentOneIds;  //选中人员的子id
    public List<String> selParentTwoIds;  //选中指标的子id

    /**
     * Four display strings for the person, indicator, class and dorm pickers. They are only stored
     * and returned here, never built from the lists.
     */
    public String partolPersonHint;
    public String partolTargetHint;
    public String partolClassHint;
    public String partolDormHint;

    public List<IndicatorExplainTotalImp> mDataTotalList;  //指标数据

    public PartolDepartPer partolDepartPer;//所选部门成员

    public List<String> pid; //楼层选择id

    /**
     * No other member reads or writes this field; only its own getter and setter touch it.
     */
    public FlowPartolClsDorm flowPartolClsDorm;

    /**
     * Creates and stores an empty list when uid is null, so callers can add ids to the returned
     * list and the change persists. After setUid(null), the next read makes a fresh empty list
     * again.
     */
    public List<String> getUid() {
        if (uid == null) {
            uid = new ArrayList<>();
        }
        return uid;
    }

    public void setUid(List<String> uid) {
        this.uid = uid;
    }

    /**
     * Unlike getUid, this returns null if targets was never set, so callers must check before
     * iterating.
     */
    public List<String> getTargets() {
        return targets;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public List<String> getClassareas() {
        return classareas;
    }

    public void setClassareas(List<String> classareas) {
        this.classareas = classareas;
    }

    public List<String> getDormareas() {
        return dormareas;
    }

    public void setDormareas(List<String> dormareas) {
        this.dormareas = dormareas;
    }

    /**
     * Uses the same lazy creation as getUid: a null selPersons becomes a stored empty list, so the
     * result is always the field itself.
     */
    public List<PartolPerson> getSelPersons() {
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        return selPersons;
    }

    public void setSelPersons(List<PartolPerson> selPersons) {
        this.selPersons = selPersons;
    }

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

    /**
     * No lazy creation here: the result is null until setmDataTotalList has been called.
     */
    public List<IndicatorExplainTotalImp> getmDataTotalList() {
        return mDataTotalList;
    }

    public void setmDataTotalList(List<IndicatorExplainTotalImp> mDataTotalList) {
        this.mDataTotalList = mDataTotalList;
    }


    public PartolDepartPer getPartolDepartPer() {
        return partolDepartPer;
    }


    public void setPartolDepartPer(PartolDepartPer partolDepartPer) {
        this.partolDepartPer = partolDepartPer;
    }

    /**
     * Lazily created like getUid, so floor ids can be appended without a null check.
     */
    public List<String> getPid() {
        if (pid == null) {
            pid = new ArrayList<>();
        }
        return pid;
    }

    public void setPid(List<String> pid) {
        this.pid = pid;
    }

    public FlowPartolClsDorm getFlowPartolClsDorm() {
        return flowPartolClsDorm;
    }

    public void setFlowPartolClsDorm(FlowPartolClsDorm flowPartolClsDorm) {
        this.flowPartolClsDorm = flowPartolClsDorm;
    }
}
