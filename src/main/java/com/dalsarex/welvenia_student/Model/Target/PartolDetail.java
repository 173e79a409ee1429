/*
 * Collects selection state for a Partol setup. This includes id lists (targets, classareas,
 * dormareas, uid, pid), the chosen PartolPerson and IndicatorExplainChild objects, hint strings
 * and related models. getUid, getSelPersons and getPid create and store an empty list on their
 * first call, so additions to the returned list persist. Every other getter returns null until its
 * setter runs.
 */
package com.dalsarex.welvenia_student.Model.Target;

import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainTotalImp;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowPartolClsDorm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartolDetail implements Serializable {

    /**
     * These id lists are not created lazily, so getTargets, getClassareas and getDormareas return
     * null until a setter runs.
     */
    public List<String> targets;//指标id
    public List<String> classareas;//电子班牌id
    public List<String> dormareas;//电子门牌id
    public List<String> uid;
    /**
     * The class links neither selPersons with uid nor selPartolTargets with targets. Changing one
     * list leaves its partner as it was.
     */
    public List<PartolPerson> selPersons;//已选中巡课人员
    public List<IndicatorExplainChild> selPartolTargets;//选中巡课项目
    public List<String> selParentOneIds;//选中3级id集合
    public List<String> selParentTwoIds;
    /**
     * The four hint strings are stored as given and are not derived from the selection lists.
     */
    public String partolPersonHint;
    public String partolTargetHint;
    public String partolClassHint;
    public String partolDormHint;
    public List<IndicatorExplainTotalImp> mDataTotalList;
    public PartolDepartPer partolDepartPer;
    public List<String> pid;
    public FlowPartolClsDorm flowPartolClsDorm;


    public List<String> getUid() {
        // Creates and stores the list on the first call, so an add on the returned list persists.
        // For example, getUid().add(x) on a fresh object leaves uid holding one element.
        if (uid == null) uid = new ArrayList<>();
        return uid;
    }

    /**
     * Setting null is accepted, and the next getUid call then creates a fresh empty list.
     */
    public void setUid(List<String> uid) {
        this.uid = uid;
    }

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

    public List<PartolPerson> getSelPersons() {
        // Uses the same lazy pattern as getUid, so the selected persons list is never null when
        // read through this getter.
        if (selPersons == null) selPersons = new ArrayList<>();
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

    public List<String> getPid() {
        // pid is created lazily like uid and selPersons, but selParentOneIds and selParentTwoIds
        // get no such default.
        if (pid == null) pid = new ArrayList<>();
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
