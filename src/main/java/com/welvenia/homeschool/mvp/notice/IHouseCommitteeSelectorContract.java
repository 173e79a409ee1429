/*
 * Pairs a View that gets MultiItemEntity rows, a position and the search committee list in one
 * setDataList call with a Presenter that queries by a change key over a committee list.
 */
package com.welvenia.homeschool.mvp.notice;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

public interface IHouseCommitteeSelectorContract {
    interface View extends BaseContract.BaseView {
        void setDataList(List<MultiItemEntity> dataList, int position, List<CommitteeChildBean> searchCommitteeList);
    }

    interface Presenter extends BaseContract.BasePresenter<IHouseCommitteeSelectorContract.View> {

        void queryCommitteeList(String changeKey, List<CommitteeChildBean> committeeList);

        /**
         * Returns an int instead of using the View, so callers get the answer directly.
         */
        int checkSamePerson(List<CommitteeChildBean> searchList, CommitteeChildBean data);

        void setNotCheck(List<MultiItemEntity> dataList);
    }

}
