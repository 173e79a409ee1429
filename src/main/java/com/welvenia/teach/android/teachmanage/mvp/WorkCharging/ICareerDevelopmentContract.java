/*
 * Pairs two Presenter requests with View callbacks. getPermission takes no parameters and is
 * answered with a single CareerDevelpmentPermissionBean. careerWaterflow takes a parameter map and
 * is answered with a list of WaterflowNewBean, the same shape as the search contract's callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerDevelpmentPermissionBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;

import java.util.List;
import java.util.Map;

public interface ICareerDevelopmentContract {

    interface View extends BaseContract.BaseView{

        void permissionCallback(BaseResponse<CareerDevelpmentPermissionBean> responseBean);

        void careerWaterflowCallback(BaseResponse<List<WaterflowNewBean>> responseBean);
    }


    interface Presenter extends BaseContract.BasePresenter<View>{

        void getPermission();

        void careerWaterflow(Map<String ,Object> map);

    }
}
