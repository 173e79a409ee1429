/*
 * Plain data holder for one check's details: text fields such as check target, type, creator,
 * name, start and end time, department and check id, plus a list of indicator entries and a list
 * of user groups. The fields are public and are also exposed through getters and setters that only
 * read or assign them, with no checks or defaults, so any field may be null until it is set.
 */
package com.dalsarex.welvenia.UI.Examine.beam;

import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;

import java.io.Serializable;
import java.util.List;

public class FlowParHisDetail implements Serializable {

    public String checkTarget;
    public List<IndicatorExplainSort> target;
    public String checkType;
    public String creator;
    public String name;
    /**
     * Start and end times are kept as strings exactly as given; nothing here parses, formats or
     * compares them.
     */
    public String endtime;
    public String starttime;
    public String departName;
    public String fcheckId;

    /**
     * User group entries are stored as supplied; nothing here validates, copies or sorts them.
     */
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
