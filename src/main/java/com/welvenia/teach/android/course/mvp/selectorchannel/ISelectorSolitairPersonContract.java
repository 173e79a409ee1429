/*
 * Declares the MVP pair for the Solitair person selector. The presenter requests users by keyword,
 * page number and group id. The view receives a wrapped list of SequenceUser for that request.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.List;

public interface ISelectorSolitairPersonContract {
    interface View extends BaseContract.BaseView {
        void dataCallback(BaseResponse<List<SequenceUser>> response);

    }

    interface Presenter extends BaseContract.BasePresenter<ISelectorSolitairPersonContract.View> {
        void requestSolitair(String keyWord,int page,String groupId);
    }
}
