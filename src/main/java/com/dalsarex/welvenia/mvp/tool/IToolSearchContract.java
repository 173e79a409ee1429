/*
 * Declares an MVP pair in which the presenter searches menus by type and key, and the view is
 * updated with the matching CommonToolBean list.
 */
package com.dalsarex.welvenia.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.tool.bean.CommonToolBean;

import java.util.List;

public interface IToolSearchContract {
    interface View extends BaseContract.BaseView {
        void updateView(List<CommonToolBean> list);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void menusSearch(int type, String  key);
    }
}
