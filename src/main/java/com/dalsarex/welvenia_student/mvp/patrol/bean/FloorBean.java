/*
 * A serializable group that holds a name, an int gender, a rank, an id and a list of BuildingBean
 * floors, with item type 0. It implements neither ISelectable nor an expandable base, so the
 * adapter's select-all loop never sets a flag on it.
 */
package com.dalsarex.welvenia_student.mvp.patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FloorBean implements MultiItemEntity,Serializable {

    private String departname;
    private int gender;
    private String  buildRank;
    private String  departid;
    /**
     * The same BuildingBean type the adapter walks through getSubItems, each of them holding
     * DormBean rooms.
     */
    private List<BuildingBean> child;

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBuildRank() {
        return buildRank;
    }

    public void setBuildRank(String buildRank) {
        this.buildRank = buildRank;
    }

    public String getDepartid() {
        return departid;
    }

    public void setDepartid(String departid) {
        this.departid = departid;
    }



    public List<BuildingBean> getChild() {
        return child;
    }

    public void setChild(List<BuildingBean> child) {
        this.child = child;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
