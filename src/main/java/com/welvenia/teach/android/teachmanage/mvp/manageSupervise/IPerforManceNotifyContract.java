/*
 * The presenter queries one page of notifications of a given int type, and the view receives that
 * page as a list of TeachCheckResult entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;

import java.util.List;

/**
 * 党政和部门办公绩效管理--当前通知列表
 */
public interface IPerforManceNotifyContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void queryNotifyList(int type, int page);
    }

    interface View extends BaseContract.BaseView {

        void setNotifyList(List<TeachCheckResult> data);
    }
}
