/*
 * Declares the MVP pair for choosing members. The presenter queries by an id string together with
 * the members already checked. The view then gets, in one call, the flat MultiItemEntity rows, the
 * total checked count and the checked members.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.CommitteeChildBean;

import java.util.List;

/**
 * Describe: 选择成员
 */
public interface IHouseCommitteeSelectorContract {
    interface View extends BaseContract.BaseView{
         void setDataList(List<MultiItemEntity> list, int checkNumTotal, List<CommitteeChildBean> checkList);

    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void queryCommitteeList(String stuioId, List<CommitteeChildBean> checkList);

        void setNotCheck(List<MultiItemEntity> levels);

        /**
         * Compares one child against checkList and returns an int rather than a boolean, so
         * callers can get back more than a yes or no.
         */
        int checkSamePerson(List<CommitteeChildBean> checkList, CommitteeChildBean child);
    }
}
