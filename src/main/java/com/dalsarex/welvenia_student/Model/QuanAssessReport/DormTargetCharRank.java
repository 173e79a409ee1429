/*
 * Serializable pair of sides, an a side and a b side, each with a name and its own list of
 * ClassCharHisTop rows.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class DormTargetCharRank implements Serializable {
    private String aname;
    private String bname;
    /**
     * Nothing in code ties aname to aimproveKeyPointList, so keeping each name with its list is
     * left to whoever sets them.
     */
    private List<ClassCharHisTop> aimproveKeyPointList;
    /**
     * Both lists are stored and returned by reference, may be null, and may differ in length.
     */
    private List<ClassCharHisTop> bimproveKeyPointList;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getBname() {
        return bname;
    }

    public void setBname(String bname) {
        this.bname = bname;
    }

    public List<ClassCharHisTop> getAimproveKeyPointList() {
        return aimproveKeyPointList;
    }

    public void setAimproveKeyPointList(List<ClassCharHisTop> aimproveKeyPointList) {
        this.aimproveKeyPointList = aimproveKeyPointList;
    }

    public List<ClassCharHisTop> getBimproveKeyPointList() {
        return bimproveKeyPointList;
    }

    public void setBimproveKeyPointList(List<ClassCharHisTop> bimproveKeyPointList) {
        this.bimproveKeyPointList = bimproveKeyPointList;
    }

}
