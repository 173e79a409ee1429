/*
 * Declares a request and callback pair for a career waterflow search. The Presenter takes a map of
 * parameters, and the View receives a response wrapping a list of WaterflowNewBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;

import java.util.List;
import java.util.Map;

public interface ICareerChargeSearchContract {

    interface View extends BaseContract.BaseView{

        void careerWaterflowCallback(BaseResponse<List<WaterflowNewBean>> responseBean);
    }


    interface Presenter extends BaseContract.BasePresenter<View>{

        void careerWaterflow(Map<String ,Object> map);
    }
}
