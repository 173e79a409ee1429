/*
 * Search-result row for a class, a teacher or a student, told apart by type as its field comment
 * lists; every instance reports item type 0.
 */
package com.welvenia.basic.mvp.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ClassStudentTeacherBean implements Serializable, MultiItemEntity {

    public String rid;
    public String rn;
    public String name;
    public int type;                   //  0班级 1 老师 2 学生
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 0;
    }
}
