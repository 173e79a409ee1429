/*
 * The presenter loads tab menus for a school code, an application name and an isPersonal flag, and
 * hands the resulting tab list to the view's setData.
 */
package com.welvenia.teach.android.course.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.course.mvp.tool.bean.TabBean;

import java.util.List;

public interface ITabToolMenusContract {
    interface View extends BaseContract.BaseView {
        void setData( List<TabBean> menuList);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getToolMenus(String school_code, String applyName, int isPersonal );

    }
}
