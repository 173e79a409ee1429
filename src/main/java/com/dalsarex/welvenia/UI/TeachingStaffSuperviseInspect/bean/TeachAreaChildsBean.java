/*
 * Holds one child entry under a teaching area: a building name and id, plus sid and sname strings.
 * Each has a getter and setter that pass values through unchanged.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean;

/**
 * @包名: com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean
 * @说明: 教学区域子视图
 */
public class TeachAreaChildsBean{
    private String buildingName;
    private String buildingId;
    private String sid;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    /**
     * Declared between accessors; its position has no effect, and it is read and written only
     * through getSname and setSname.
     */
    private String sname;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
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
