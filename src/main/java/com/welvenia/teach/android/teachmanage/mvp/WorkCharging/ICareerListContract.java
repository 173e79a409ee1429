/*
 * Defines one request and one callback for a career list. careerList takes a map of parameters,
 * and careerListCallback receives a response holding a list of CareerWaterItemBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerWaterItemBean;

import java.util.List;
import java.util.Map;

public interface ICareerListContract {

    interface View extends BaseContract.BaseView{

        void careerListCallback(BaseResponse<List<CareerWaterItemBean>> responseBean);
    }


    interface Presenter extends BaseContract.BasePresenter<View>{

        void careerList(Map<String ,Object> map);
    }
}
