/*
 * Holds one department's name and staff list, and serves as a top-level, expandable row for a
 * multi-type list adapter whose children are TeacherBean items.
 */
package com.dalsarex.welvenia_student.mvp.report_suggestion.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class OfficeBean extends AbstractExpandableItem<TeacherBean> implements MultiItemEntity,Serializable {

    private String departname;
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
        // Fixed view type that every department row reports to the adapter; a layout registered
        // for department rows must use the same value.
        return 308;
    }

    @Override
    public int getLevel() {
        // Level 0 makes the department the outermost row.
        return 0;
    }
}
