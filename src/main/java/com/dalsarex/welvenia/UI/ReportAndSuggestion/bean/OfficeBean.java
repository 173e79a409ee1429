/*
 * Holds one department's name and staff list as a top-level expandable row whose children are
 * TeacherBean items; it is Serializable so it can be written out whole.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class OfficeBean extends AbstractExpandableItem<TeacherBean> implements MultiItemEntity,Serializable{

    private String departname;

    /**
     * This is kept apart from the expandable item's own child list, and setStaff only assigns this
     * field.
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
    public int getLevel() {
        // Level 0 marks it as the outermost tier of the expandable hierarchy.
        return 0;
    }

    @Override
    public int getItemType() {
        // The adapter picks this row's layout by this view type, so it must differ from other item
        // types shown together.
        return 308;
    }
}
