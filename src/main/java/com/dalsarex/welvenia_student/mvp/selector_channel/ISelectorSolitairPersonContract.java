/*
 * Contract for choosing people in a sequence: the presenter requests users by an id, an int type
 * and a post id, and the view receives the resulting list of sequence users.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.List;

public interface ISelectorSolitairPersonContract {
    interface View extends BaseContract.BaseView {
        void dataCallback(BaseResponse<List<SequenceUser>> data);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestSolitair(String id, int type, String postId);
    }
}
