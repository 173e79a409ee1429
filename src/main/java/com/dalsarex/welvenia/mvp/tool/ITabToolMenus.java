/*
 * Declares an MVP pair in which the presenter checks whether a TabItemBean is permitted and the
 * view exposes a TextDialog.
 */
package com.dalsarex.welvenia.mvp.tool;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.TextDialog;
import com.dalsarex.welvenia.mvp.tool.bean.TabItemBean;

public interface ITabToolMenus {
    interface Presenter extends BaseContract.BasePresenter<View> {
        boolean hasPermission(TabItemBean toolItemBean);
    }
    interface View extends BaseContract.BaseView {
        TextDialog getDialog();
    }
}
