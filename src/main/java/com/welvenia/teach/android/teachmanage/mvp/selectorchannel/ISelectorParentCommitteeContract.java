/*
 * Declares a keyword request for parent committee data, answered through parentCommitteeCallback
 * with the raw BaseResponse carrying a list of level-one groups.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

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
