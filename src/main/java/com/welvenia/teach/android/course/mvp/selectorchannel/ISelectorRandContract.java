/*
 * Declares the MVP pair for choosing a sign-in type. Three presenter requests fetch RandTypeBean
 * lists: two are keyed by an int type and one takes no argument. The view gets either the list or
 * an error code with a message.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.RandTypeBean;

import java.util.List;

public interface ISelectorRandContract {
    interface View extends BaseContract.BaseView {
        void randTypeListCallBack(List<RandTypeBean> listData);

        void randTypeListCallBackFail(int errorCode,String message);

    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorRandContract.View> {
        //获取发布端签到类型列表
        void requestPubRandTypeList(int type);
        //获取端签到类型列表
        void requestClockRandTypeList(int type);
        //获取考勤签到类型列表
        void requestRandTypeList();
    }
}
