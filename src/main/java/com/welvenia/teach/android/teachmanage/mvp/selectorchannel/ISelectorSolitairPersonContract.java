/*
 * Declares one request for sequence users, keyed by a keyword plus a department given both as an
 * int id and as an ids string. The request is answered through dataCallback with the raw
 * BaseResponse.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;

public interface ISelectorSolitairPersonContract {

    interface View extends BaseContract.BaseView {
        void dataCallback(BaseResponse<List<SequenceUser>> response);
    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorSolitairPersonContract.View> {
        void requestSolitair(String key, int departmentId, String departmentIds);
    }
}
