/*
 * Carries the details of one inspection record as plain public fields with matching getters and
 * setters, so it can be filled by field-based JSON parsing or through the accessors.
 * FlowParHisDetailBean wraps it as its data payload. Because it is Serializable, it can be passed
 * whole in a Bundle or Intent, as long as the IndicatorExplainSort and FlowParHisItem elements are
 * serializable too.
 */
package com.dalsarex.welvenia_student.mvp.examine.bean;

import com.dalsarex.welvenia_student.Model.MainTool.IndicatorExplainSort;

import java.io.Serializable;
import java.util.List;

/**
 * Descaription: 查寝记录 data 实体
 */
public class FlowParHisDetail implements Serializable{
    /**
     * All fields are public, so callers may skip the accessors. The getters add no defaults, so
     * unset strings and lists stay null.
     */
    public String checkType ;
    public String creator ;
    public String name ;
    public String endtime ;
    public String starttime;
    public String departName;
    public String fcheckId;
    /**
     * A structured target list, kept apart from the string form in checkTarget; the code keeps no
     * link between the two.
     */
    public List<IndicatorExplainSort> target;
    public String checkTarget;
    public List<FlowParHisItem> userGroups;

    public String getCheckTarget() {
        return checkTarget;
    }

    public void setCheckTarget(String checkTarget) {
        this.checkTarget = checkTarget;
    }

    public List<IndicatorExplainSort> getTarget() {
        return target;
    }

    public void setTarget(List<IndicatorExplainSort> target) {
        this.target = target;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getDepartName() {
        return departName;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    public String getFcheckId() {
        return fcheckId;
    }

    public void setFcheckId(String fcheckId) {
        this.fcheckId = fcheckId;
    }

    public List<FlowParHisItem> getUserGroups() {
        return userGroups;
    }

    public void setUserGroups(List<FlowParHisItem> userGroups) {
        this.userGroups = userGroups;
    }
}
