/*
 * Parent committee picker: the presenter requests data by text, and the view is handed the whole
 * BaseResponse of ParentCommitteeLevelOneData lists rather than unwrapped data.
 */
package com.welvenia.basic.mvp.common;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;

public interface ISelectorParentCommitteeContract {

    interface View extends BaseContract.BaseView {
        void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> rsp);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestParentCommitteeData(String content);
    }

}
