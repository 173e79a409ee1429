/*
 * Pairs a View given RandTypeBean lists, or an index and message on failure, with a Presenter that
 * loads them three ways: plainly, or with a seniority for clock or pub lists.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;

import java.util.List;

public interface ISelectorRandContract {
    interface View extends BaseContract.BaseView {

        void randTypeListCallBack(List<RandTypeBean> data);

        void randTypeListCallBackFail(int index, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorRandContract.View> {
        void requestRandTypeList();// 获取新建选项

        void requestClockRandTypeList(int seniority);

        void requestPubRandTypeList(int seniority);
    }
}
