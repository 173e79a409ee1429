/*
 * Declares an MVP pair in which the presenter loads tool menus by id, name and type, and the view
 * receives them as a TabBean list.
 */
package com.dalsarex.welvenia.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.tool.bean.TabBean;

import java.util.List;

public interface ITabToolMenusContract {
    interface View extends BaseContract.BaseView {
        void setData(List<TabBean> myEntities);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getToolMenus(String id, String name, int type);

    }
}
