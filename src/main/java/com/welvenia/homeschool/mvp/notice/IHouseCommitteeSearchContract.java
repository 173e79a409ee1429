/*
 * Pairs a View fed CommitteeChildBean lists through setDataList with a Presenter queried by a name
 * against a committee list supplied by the caller.
 */
package com.welvenia.homeschool.mvp.notice;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

public interface IHouseCommitteeSearchContract {
    interface View extends BaseContract.BaseView {

        void setDataList(List<CommitteeChildBean> dataList);
    }

    interface Presenter extends BaseContract.BasePresenter<IHouseCommitteeSearchContract.View> {

        void queryCommitteeList(String name, List<CommitteeChildBean> pubCommitteeList);

        /**
         * Unlike queryCommitteeList, this returns its result directly instead of through the View.
         */
        CommitteeChildBean isCheckNode(CommitteeChildBean data, List<CommitteeChildBean> searchList, boolean isExist);
    }

}
