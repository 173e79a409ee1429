/*
 * A leaf node of the ten-level selector tree. It has the same person fields as the upper levels
 * but no children and no level, and its item type is 9.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DepartmentTenLevelSelectorTenBean implements Serializable,MultiItemEntity {
    public String name,img,userid,sid,pid,pname;
    public int type;//1老师，2家长，3学生
    public int stu;
    public int checkCount;
    public int num;
    public int checkState;
    public boolean isChecked;

    @Override
    public int getItemType() {
        return 9;
    }
}
