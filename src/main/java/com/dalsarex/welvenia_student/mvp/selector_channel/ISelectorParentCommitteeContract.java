/*
 * Contract for the parent committee picker: the presenter requests committee data by an id, and
 * the view receives the list of level-one committee groups through a single callback.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;

import java.util.List;

public interface ISelectorParentCommitteeContract {
    interface View extends BaseContract.BaseView {
        void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> data);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestParentCommitteeData(String id);
    }
}
