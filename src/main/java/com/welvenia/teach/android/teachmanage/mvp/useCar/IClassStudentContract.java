/*
 * Contract where the presenter loads a class's students by classId and hands the raw BaseResponse
 * list to studentCallback.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;

import java.util.List;

public interface IClassStudentContract {
    interface View extends BaseContract.BaseView {
        void studentCallback(BaseResponse<List<ClassBean>> stringBaseResponse);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getClassStudentList(String classId);
    }
}
