/*
 * Contract for the family communication list: the presenter fetches the list with a parameter map
 * and marks an entry read by its route, and the view gets each response wrapped in BaseResponse.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationBean;

import java.util.List;
import java.util.Map;

public interface Stu_IFamilyCommunicationContract {
    public interface Presenter extends BaseContract.BasePresenter<View> {

        void getFamilyCommunicationList(Map<String, Object> params);

        void read(String typeRoute);

    }

    public interface View extends BaseContract.BaseView {

        void familyCommunicationListCallback(BaseResponse<List<Stu_FamilyCommunincationBean>> response);

        void readCallback(BaseResponse response);

    }
}
