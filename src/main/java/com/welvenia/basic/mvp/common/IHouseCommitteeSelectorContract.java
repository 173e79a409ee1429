/*
 * Selector for committee members: the presenter queries by keyword together with the checked
 * members, and the view receives rows, a scroll target and the checked list in one call.
 */
package com.welvenia.basic.mvp.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

public interface IHouseCommitteeSelectorContract {

    interface View extends BaseContract.BaseView{
        void setDataList(List<MultiItemEntity> data, int scrollTo, List<CommitteeChildBean> checkedList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setNotCheck(List<MultiItemEntity> adapterList);

        /**
         * Returns an int from comparing childNode with intentCheckedList, not a boolean.
         */
        int checkSamePerson(List<CommitteeChildBean> intentCheckedList, CommitteeChildBean childNode);

        void queryCommitteeList(String keyword, List<CommitteeChildBean> mCheckedPersonList);

    }

}
