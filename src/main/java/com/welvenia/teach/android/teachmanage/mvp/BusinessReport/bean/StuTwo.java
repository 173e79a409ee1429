/*
 * Serializable leaf row for a multi-type list: classId, studentId, className, studentName and img
 * strings plus a selection flag. It reports item type 2, the same value LevelTwo returns for its
 * rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class StuTwo implements Serializable, MultiItemEntity {
    /**
     * Stored as a String, so use equals rather than == when matching a row by class.
     */
    private String classId;
    private String studentId;
    /**
     * Starts false and changes only through setSelected. Nothing here updates any parent row when
     * it changes.
     */
    private boolean selected;
    private String className;
    private String img;
    private String studentName;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    /** Student row (LEVEL_TWO) under a class. */
    @Override
    public int getItemType() {
        return 2;
    }
}
