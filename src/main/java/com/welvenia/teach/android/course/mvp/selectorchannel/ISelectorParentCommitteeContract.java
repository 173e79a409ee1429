/*
 * Declares the MVP pair for the parent committee selector. Its one presenter request takes a key
 * string, and the view receives a wrapped list of ParentCommitteeLevelOneData.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.mvp.common.bean.ParentCommitteeLevelOneData;

import java.util.List;

public interface ISelectorParentCommitteeContract {
    interface View extends BaseContract.BaseView {
        void parentCommitteeCallback(BaseResponse<List<ParentCommitteeLevelOneData>> response);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestParentCommitteeData(String key);


    }
}
