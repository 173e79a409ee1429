/*
 * Pairs a list view with its presenter: requestdata takes an int type, and showdata is the view
 * method that accepts a list of TimeAanaListBaseBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;

import java.util.List;

public interface ITimeAtantListContract {

    interface View  extends BaseContract.BaseView{
        void showdata(List<TimeAanaListBaseBean> selectData);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void requestdata(int type);
    }
}
