/*
 * Describes one student row in a two-level selection list. It reports the LEVEL_TWO item type to
 * the multi-type adapter, keeps a selected flag for the ISelectable contract, and records the id
 * of its parent entry in lastLevelId.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;

import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.SelOrSearchStudentAdp;

/**
 * 选择学生---班级下的一名学生（二级条目）。
 */
public class StuLevelTwo implements MultiItemEntity, Serializable, ISelectable {
    /**
     * Apart from isSelected, every field has only a getter, so the data fields stay null unless
     * set by deserialization or reflection.
     */
    private String studentId;
    private String studentName;
    private String img;
    private String gradeName;
    private String majorName;
    private String classId;
    /**
     * 所属上一级（班级）的id
     */
    private String lastLevelId;
    /**
     * Starts false and changes only through setSelected. As a non-transient field it is serialized
     * with the row, so a copied row keeps its checked state.
     */
    private boolean isSelected;

    @Override
    public int getItemType() {
        // Must equal SelOrSearchStudentAdp.LEVEL_TWO.
        return SelOrSearchStudentAdp.LEVEL_TWO;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getImg() {
        return img;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getClassId() {
        return classId;
    }

    public String getLastLevelId() {
        return lastLevelId;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean getSelected() {
        return isSelected;
    }
}
