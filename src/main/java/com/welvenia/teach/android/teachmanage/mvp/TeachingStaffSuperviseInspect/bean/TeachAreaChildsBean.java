/*
 * Plain holder for one child entry that pairs a building id and name with a second id and name
 * (sid and sname), each with a getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean;

public class TeachAreaChildsBean {
    /**
     * All four fields are strings with no default, so they stay null until their setters run.
     */
    private String buildingId;
    private String buildingName;
    private String sid;
    private String sname;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
