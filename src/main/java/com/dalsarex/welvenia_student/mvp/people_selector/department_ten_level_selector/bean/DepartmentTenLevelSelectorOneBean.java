/*
 * Holds a root node of the ten-level selector tree: person or group fields, selection counters,
 * and a list of TwoBean children that are exposed through getSubItems. Item type and level are
 * both 0. The contracts pass lists of this type, and both adapters here render type 0.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DepartmentTenLevelSelectorOneBean extends AbstractExpandableItem<DepartmentTenLevelSelectorTwoBean> implements Serializable,MultiItemEntity {
    public String name,img,userid,sid,pid,pname;
    public int type;//1老师，2家长，3学生
    public int stu;
    public int checkCount;
    public int num;
    public int checkState;
    public boolean isChecked;

    public List<DepartmentTenLevelSelectorTwoBean> data;
    @Override
    public List<DepartmentTenLevelSelectorTwoBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
