/*
 * Declares the contract for composing and sending a work review. The presenter loads review types
 * and cycles and looks up user info by sfn. It then sends pictures and files, and finally the
 * assembled SubWorkReplay. Each loading or sending step has a view callback, and both uploads also
 * have a separate failure callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubSfnFile;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.SubWorkReplay;

import java.util.List;

public interface ISendWorkReplayContract {
    interface View extends BaseContract.BaseView {

        void getReplayType(List<GradeTarget> mListType);

        void getReplayCycle(List<GradeTarget> mListCycle);

        void getUserInfo(PersonIdentity personIdentity);

        void submitPic(List<String> mNetPathPic); //提交图片成功回调

        void uploadPicFail();

        /**
         * Receives the uploaded network paths together with the SubSfnFile list that was passed
         * into the presenter's submitFile.
         */
        void submitFile(List<String> mNetPathPic, List<SubSfnFile> mSubFile); //提交文件成功回调

        void uploadFileFail();

        void submitInfoSuccess(BaseResponse baseResponse); //提交工作复盘

    }

    interface Presenter extends BaseContract.BasePresenter<ISendWorkReplayContract.View> {

        /**
         * The isEdit flag lets the type list differ between editing an existing review and
         * creating a new one.
         */
        void getReplayType(boolean isEdit);

        void getReplayCycle();

        void getUserInfo(String sfn);

        void submitPic(List<String> picPath, List<String> pictUrl); //提交图片

        /**
         * Takes local file paths, the CallSelectData entries chosen by the user, and the
         * SubSfnFile list to fill in and return through the view's submitFile.
         */
        void submitFile(List<String> filePath, List<CallSelectData> callSelectDatas, List<SubSfnFile> mSubFile); //提交文件

        void submitInfo(SubWorkReplay subWorkReplay);
    }

}
