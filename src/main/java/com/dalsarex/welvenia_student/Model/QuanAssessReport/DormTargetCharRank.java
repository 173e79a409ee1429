package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;

public class DormTargetCharRank implements Serializable {
    private String aname;
    private String bname;
    private String aimproveKeyPointList;
    private String bimproveKeyPointList;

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

    public String getAimproveKeyPointList() {
        return aimproveKeyPointList;
    }

    public void setAimproveKeyPointList(String aimproveKeyPointList) {
        this.aimproveKeyPointList = aimproveKeyPointList;
    }

    public String getBimproveKeyPointList() {
        return bimproveKeyPointList;
    }

    public void setBimproveKeyPointList(String bimproveKeyPointList) {
        this.bimproveKeyPointList = bimproveKeyPointList;
    }

}
