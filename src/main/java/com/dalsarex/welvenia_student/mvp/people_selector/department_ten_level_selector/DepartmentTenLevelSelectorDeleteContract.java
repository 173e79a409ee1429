/*
 * Declares an empty view and presenter pair for the delete screen, both built on the shared base
 * contract interfaces.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.department_ten_level_selector;

import com.welvenia.basic.Base.BaseContract;

public interface DepartmentTenLevelSelectorDeleteContract {

    interface View extends BaseContract.BaseView {
        
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        
    }
}
