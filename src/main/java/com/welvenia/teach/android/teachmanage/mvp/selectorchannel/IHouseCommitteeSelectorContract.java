/*
 * Declares the view and presenter roles for picking committee entries. The presenter takes a
 * keyword and a candidate list. The view receives the grouped rows as MultiItemEntity items, along
 * with an int and a separate CommitteeChildBean sub-list.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

/**
 * Describe：班级选择
 */
public interface IHouseCommitteeSelectorContract {

    interface View extends BaseContract.BaseView {
        void setDataList(List<MultiItemEntity> committeeList, int choose, List<CommitteeChildBean> classChooseSubList);
    }

    interface Presenter extends BaseContract.BasePresenter<IHouseCommitteeSelectorContract.View> {
        void queryCommitteeList(String keyword, List<CommitteeChildBean> committeeChildBeanList);

        /**
         * Compares one bean against a list and reports the outcome as an int rather than a
         * boolean, so callers branch on its value.
         */
        int checkSamePerson(List<CommitteeChildBean> committeeChildBeanList, CommitteeChildBean committeeChildBean);

        /**
         * Returns nothing, so any effect of clearing checks must land on the passed row objects or
         * the view.
         */
        void setNotCheck(List<MultiItemEntity> parentCommitteeList);
    }
}
