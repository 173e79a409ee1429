/*
 * Requests the time entries for a year and a type. They come back to the view as a list, together
 * with a success flag and a message.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;

import java.util.List;

public interface TimeTypeContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        // 获取时间按类型--日
        void resultEnteringGetTime(int year,int type);

    }

    interface View extends BaseContract.BaseView {

        // 获取时间按类型--日
        void resultEnteringGetTimeSuccess(boolean isSuccess,String msg, List<ResultEnteringGetTimeBean> mList);

    }
}
