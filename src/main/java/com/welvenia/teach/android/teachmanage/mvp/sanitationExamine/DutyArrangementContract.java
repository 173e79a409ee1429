/*
 * Declares the View and Presenter pair for duty arrangement, with the Presenter typed on this View
 * through BaseContract.BasePresenter. Requests go in through Presenter methods that take ids, a
 * type string, a file path or request beans, and results come back through View callbacks as
 * beans, a BaseResponse or an upload Code. Failures share one callback that carries a message and
 * an int type.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SemesterTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyCommitBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityBeanRspBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassivityShowBean;

import java.util.List;

public interface DutyArrangementContract {

    interface View extends BaseContract.BaseView {

        void dutyCreateCallback(BaseResponse response);


        /**
         * The int type lets this single failure callback report several kinds of request, with the
         * type telling them apart.
         */
        void onCallbackFail(String msg,int type);
        /**
         * Receives the Code result of uploadPic, which takes a local path string.
         */
        void onCallbackPic(Code code);


        /**
         * All three GradeTarget lists arrive in one call, so the view gets every option set
         * together.
         */
        void cycleListCallback(List<GradeTarget> cycleTypeList, List<GradeTarget> mFrequencyList, List<GradeTarget> mStarTimeList);

        void sumitshowdata(PassivityShowBean passivityShowBean);

        void getSemesterTimeCallback(SemesterTimeBean semesterTimeBean);

        void getDetailsCallBack(PassDetailsMainBean passDetailsMainBean);
    }

    interface Presenter extends BaseContract.BasePresenter<DutyArrangementContract.View> {

        void initCycleType();

        void showSubmitdata(PassivityBeanRspBean bean);

        void getSemesterTime(String type);

        /**
         * Submits a DutyCommitBean; the reply arrives untyped through dutyCreateCallback's
         * BaseResponse.
         */
        void dutyInitiate(DutyCommitBean bean);

        void getDetails(String activityId);
        void uploadPic(String path);

    }


}
