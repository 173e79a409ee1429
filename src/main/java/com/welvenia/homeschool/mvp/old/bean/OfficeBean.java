/*
 * Department header for TeaReportedAdapter, with view type REPORT_LEVEL_ONE and expandable level
 * 0, holding the department name and staff list.
 */
package com.welvenia.homeschool.mvp.old.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.homeschool.mvp.old.adapter.TeaReportedAdapter;

import java.io.Serializable;
import java.util.List;

public class OfficeBean extends AbstractExpandableItem<TeacherBean> implements MultiItemEntity, Serializable {

    private String departname;
    /**
     * This list is not linked to the sub-item list inherited from AbstractExpandableItem, which
     * the adapter's expand works from. Staff must be added there as sub-items for teacher rows to
     * appear.
     */
    private List<TeacherBean> staff;

    public String getDepartname() {
        return departname;
    }

    public void setDepartname(String departname) {
        this.departname = departname;
    }

    public List<TeacherBean> getStaff() {
        return staff;
    }

    public void setStaff(List<TeacherBean> staff) {
        this.staff = staff;
    }

    @Override
    public int getItemType() {
        return TeaReportedAdapter.REPORT_LEVEL_ONE;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
