/*
 * Declares the MVP pair for searching committee members. The presenter queries a list by a type
 * string and takes the currently checked members along. The view receives a plain list of
 * CommitteeChildBean with no response wrapper.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

/**
 * Describe: 学生会查询成员
 */
public interface IHouseCommitteeSearchContract {
    interface View extends BaseContract.BaseView{
        void setDataList(List<CommitteeChildBean> list);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void queryCommitteeList(String type,List<CommitteeChildBean> checkList);
        /**
         * Returns a CommitteeChildBean rather than a boolean, and the isCancelSame flag lets
         * callers choose how a bean that is already in checkList is treated.
         */
        CommitteeChildBean isCheckNode(CommitteeChildBean bean, List<CommitteeChildBean> checkList,boolean isCancelSame);
    }
}
