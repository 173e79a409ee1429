/*
 * Carries the home-page category, the last chosen statistics mode, the school's full data and the
 * list of checked people, all read-only through getters. Like the other selector message, its
 * constructor saves a non-null school data object to device storage under the simple class name of
 * AllDatasBean. Constructing it therefore has that side effect.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus;

import android.content.Context;

import com.welvenia.basic.Utils.SharedPreUtils;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.bean.DepartmentTenLevelSelectorOneBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.List;

public class SelectPeopleGoBackEventBus {

    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType(); // 主页分类
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType(); // 上次点击时所选的统计方式

    private AllDatasBean allDatasBean; // 学校的全部数据
    /**
     * The list is kept as the reference passed in, and the getter returns that same reference, so
     * later changes made by the caller show through.
     */
    private List<DepartmentTenLevelSelectorOneBean> allCheckedPersonList; // 所有选中的人员

    /**
     * @param objectType           主页分类
     * @param childType            上次点击时所选的统计方式
     * @param allDatasBean         学校的全部数据
     * @param allCheckedPersonList 所有选中的人员
     */
    public SelectPeopleGoBackEventBus(Context context, int objectType, int childType, AllDatasBean allDatasBean, List<DepartmentTenLevelSelectorOneBean> allCheckedPersonList) {
        this.objectType = objectType;
        this.childType = childType;
        this.allDatasBean = allDatasBean;
        this.allCheckedPersonList = allCheckedPersonList;

        // A null school data object skips the save and leaves the previously stored school in
        // place.
        if (allDatasBean != null) {
            SharedPreUtils.saveDeviceData(context, AllDatasBean.class.getSimpleName(), allDatasBean); // 记录本地保存的学校信息为该学校
        }
    }

    public int getObjectType() {
        return objectType;
    }

    public int getChildType() {
        return childType;
    }

    public AllDatasBean getAllDatasBean() {
        return allDatasBean;
    }

    public List<DepartmentTenLevelSelectorOneBean> getAllCheckedPersonList() {
        return allCheckedPersonList;
    }
}
