/*
 * Declares the view and presenter roles for a keyword search over committee entries. The presenter
 * receives the keyword together with the full list to search, and the view receives the resulting
 * list through setDataList.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

/**
 * Describe：班级搜索
 */
public interface IHouseCommitteeSearchContract {

    interface View extends BaseContract.BaseView {
        void setDataList(List<CommitteeChildBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<IHouseCommitteeSearchContract.View> {
        void queryCommitteeList(String keyword, List<CommitteeChildBean> committeeChildBeanList);
        /**
         * Takes a node, the list and a check flag, and returns a single bean; the matching rule is
         * left to the implementing class.
         */
        CommitteeChildBean isCheckNode(CommitteeChildBean committeeNode, List<CommitteeChildBean> committeeChildBeanList, boolean bCheck);
    }
}
