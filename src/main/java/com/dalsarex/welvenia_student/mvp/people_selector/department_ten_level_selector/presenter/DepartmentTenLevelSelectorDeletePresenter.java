/*
 * An empty presenter that binds the delete contract's view type to BasePresenter; beyond the base
 * class it declares only a no-argument constructor.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.presenter;

import com.welvenia.basic.Base.BasePresenter;
import com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector.DepartmentTenLevelSelectorDeleteContract;

public class DepartmentTenLevelSelectorDeletePresenter extends BasePresenter<DepartmentTenLevelSelectorDeleteContract.View> implements DepartmentTenLevelSelectorDeleteContract.Presenter {

    public DepartmentTenLevelSelectorDeletePresenter() {
    }

}
