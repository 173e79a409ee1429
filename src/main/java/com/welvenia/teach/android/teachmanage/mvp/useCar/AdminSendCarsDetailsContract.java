/*
 * Defines the MVP pair for a car-dispatch detail screen. The presenter loads details by id and car
 * info by bid, submits a SubmitSendCarBean and searches teachers by keyword. Each request has its
 * own callback on the view, and the presenter is typed to this View through BasePresenter.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendCarsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.AdminSendcarsDetailsCarInfoBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SubmitSendCarBean;

import java.util.List;

import retrofit2.http.Body;

public interface AdminSendCarsDetailsContract {
    interface View extends BaseContract.BaseView{
        void getSendCarDetailsSuccess(AdminSendCarsDetailsBean detailsBean);
        void getCarInfosSuccess(List<AdminSendcarsDetailsCarInfoBean> carInfoBean);
        void submitSendCarsSuccess();
        /**
         * Gets the whole BaseResponse, not unwrapped data like the three callbacks above it, so
         * the view sees the response status itself.
         */
        void teacherDataCallback(BaseResponse<List<DepartmentBean>> response);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getSendCarDetails(String id);
        void getCarInfos(String bid);
        void submitSendCars(@Body SubmitSendCarBean body);
        void requestTeacherData(String keyword);
    }
}
