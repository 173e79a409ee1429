/*
 * Declares the View and Presenter pair for duty arrangement settings. It repeats the cycle-type,
 * show-data, picture-upload and failure callbacks of DutyArrangementContract, and adds loading
 * existing settings by id into a DutyArrangementSettingBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyArrangementSettingBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;

import java.util.List;

public interface DutyArrangementSettingContract {

    interface View extends BaseContract.BaseView {


        void onCallbackPic(Code code);
        void onCallbackFail(String msg,int type);

        void sumitshowdata(PassivityShowBean passivityShowBean);
        void cycleListCallback(List<GradeTarget> cycleTypeList, List<GradeTarget> mFrequencyList, List<GradeTarget> mStarTimeList);
        /**
         * Receives the settings bean loaded for the id given to getData.
         */
        void setData(DutyArrangementSettingBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<DutyArrangementSettingContract.View> {

        void showSubmitdata(PassivityBeanRspBean bean);
        void initCycleType();
        void uploadPic(String path);
        /**
         * Loads stored settings for the id; the outcome is delivered through setData.
         */
        void getData(String id);
    }


}
