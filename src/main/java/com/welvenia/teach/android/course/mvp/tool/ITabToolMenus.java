/*
 * Lets a presenter decide whether a tab item may be opened, while the view supplies a TextDialog
 * for the presenter to use.
 */
package com.welvenia.teach.android.course.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.course.mvp.tool.bean.TabItemBean;

public interface ITabToolMenus {

    interface View extends BaseContract.BaseView {
        TextDialog getDialog();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        boolean hasPermission(TabItemBean bean);

    }
}
