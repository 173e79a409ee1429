/*
 * Lets a shift editor load one shift by id, submit an edited ShiftDetailBean and delete a shift by
 * id. Every presenter method returns void, so each result reaches the screen only through the four
 * view callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftDetailBean;

public interface IModifyShiftContract {

    interface View extends BaseContract.BaseView {
        void setShiftDetail(ShiftDetailBean data);
        void callback(BaseResponse err);
        void deleteSuccess();
        /**
         * Receives only a message string, while callback receives the whole BaseResponse.
         */
        void errorCallback(String err);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShiftDetail(String shiftId);
        void submitShift(ShiftDetailBean detailBean);
        void deleteShift(String shiftId);
    }
}
