/*
 * Contract for selecting chain members: the presenter requests users by state, type and keyword,
 * and the view gets the whole BaseResponse that carries the user list.
 */
package com.welvenia.homeschool.mvp.onLineSequence;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.List;

public interface ISelectorSolitairPersonContract {
    interface View extends BaseContract.BaseView {
        void dataCallback(BaseResponse<List<SequenceUser>> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void requestSolitair(String state, int type, String etKeyWorld);
    }
}
