/*
 * Serializable holder for a two-level selector homepage tree. Each top-level entry carries an
 * objectType code, its own checked flag and a list of child groups, and each child group carries a
 * childType code, a checked flag and a list of person beans. The parent and child checked flags
 * are separate fields, and nothing here keeps them in step.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean;

import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;

import java.io.Serializable;
import java.util.List;

/**
 * 单选校 选择人首页bean
 */
public class SingleSchoolSelectorHomepageBean implements Serializable
{
    private int objectType;
    private boolean isChecked;
    /**
     * Null until setData is called; the setter keeps the caller's list reference, so later changes
     * to that list show through getData.
     */
    private List<HomepageChildBean> data;

    public int getObjectType()
    {
        return objectType;
    }

    public void setObjectType(int objectType)
    {
        this.objectType = objectType;
    }

    public boolean isChecked()
    {
        return isChecked;
    }

    public void setChecked(boolean checked)
    {
        isChecked = checked;
    }

    public List<HomepageChildBean> getData()
    {
        return data;
    }

    public void setData(List<HomepageChildBean> data)
    {
        this.data = data;
    }

    /**
     * One child group under a top-level entry, holding the person beans that belong to its
     * childType.
     */
    public static class HomepageChildBean implements Serializable
    {
        private int childType;
        private List<DepartmentTenLevelSelectorOneBean> persons;
        private boolean isChecked;

        public int getChildType()
        {
            return childType;
        }

        public void setChildType(int childType)
        {
            this.childType = childType;
        }

        public List<DepartmentTenLevelSelectorOneBean> getPersons()
        {
            return persons;
        }

        public void setPersons(List<DepartmentTenLevelSelectorOneBean> persons)
        {
            this.persons = persons;
        }

        public boolean isChecked()
        {
            return isChecked;
        }

        public void setChecked(boolean checked)
        {
            isChecked = checked;
        }
    }
}
