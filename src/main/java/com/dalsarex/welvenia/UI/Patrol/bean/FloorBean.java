/*
 * Plain Serializable building record with the same data fields as BoyAndGrilBuildLevel01 (name,
 * gender code, rank, id and floor list), but with no selection flag, no expandable children and no
 * Parcelable support.
 */
package com.dalsarex.welvenia.UI.Patrol.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class FloorBean  implements MultiItemEntity, Serializable{

    private String departname;
    private int gender;
    private String buildRank;
    private String departid;
    /**
     * Floors as BuildingBean, the same type the selectable building bean uses.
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
        // Type 0, the value of DormFloorAdapter.TYPE_FLOOR_LEVEL_0.
        return 0;
    }

}
