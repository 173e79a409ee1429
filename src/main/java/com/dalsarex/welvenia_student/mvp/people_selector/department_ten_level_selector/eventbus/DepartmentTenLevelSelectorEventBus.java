/*
 * Carries the home-page category, the last chosen statistics mode, the school's full data and a
 * search flag, all read-only through getters after construction. Building one also saves a
 * non-null school data object to device storage, keyed by the simple class name of AllDatasBean.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.eventbus;

import android.content.Context;

import com.welvenia.basic.Utils.SharedPreUtils;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

public class DepartmentTenLevelSelectorEventBus {

    /**
     * The only constructor assigns both fields, so these teacher and department defaults never
     * survive construction.
     */
    private int objectType = HomepageUtils.ObjectTypeEnum.TEACHER.getType(); // 主页分类
    private int childType = HomepageUtils.ChildTypeEnum.DEPARTMENT.getType(); // 上次点击时所选的统计方式

    private AllDatasBean allDatasBean; // 学校的全部数据

    private boolean isSearch; // 是否搜索

    /**
     * @param objectType   主页分类
     * @param childType    上次点击时所选的统计方式
     * @param allDatasBean 学校的全部数据
     * @param isSearch     是否搜索
     */
    public DepartmentTenLevelSelectorEventBus(Context context, int objectType, int childType, AllDatasBean allDatasBean, boolean isSearch) {
        this.objectType = objectType;
        this.childType = childType;
        this.allDatasBean = allDatasBean;
        this.isSearch = isSearch;

        // A null school data object skips the save, so whatever was stored before stays in device
        // storage.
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

    public boolean isSearch() {
        return isSearch;
    }
}
