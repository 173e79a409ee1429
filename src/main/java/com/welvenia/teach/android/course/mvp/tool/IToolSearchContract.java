/*
 * The presenter searches tools by application name and isPersonal flag, and the view's updateView
 * receives the matching CommonToolBean rows.
 */
package com.welvenia.teach.android.course.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.course.mvp.tool.bean.CommonToolBean;

import java.util.List;

public interface IToolSearchContract {
    interface View extends BaseContract.BaseView {
        void updateView(List<CommonToolBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void menusSearch(int isPersonal, String applyName);
    }
}
