/*
 * Holds one node at level 4 of the ten-level selector tree: person or group fields, selection
 * counters, and a list of SixBean children that are exposed through getSubItems for expansion.
 * Item type and level are both 4, so the node uses the layout registered for type 4.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DepartmentTenLevelSelectorFiveBean  extends AbstractExpandableItem<DepartmentTenLevelSelectorSixBean> implements Serializable,MultiItemEntity {
    public String name,img,userid,sid,pid,pname;
    public int type;//1老师，2家长，3学生
    public int stu;
    public int checkCount;
    public int num;
    public int checkState;
    public boolean isChecked;

    public List<DepartmentTenLevelSelectorSixBean> data;
    @Override
    public List<DepartmentTenLevelSelectorSixBean> getSubItems() {
        return data;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public int getLevel() {
        return 4;
    }
}
