/*
 * Declares the calls for composing and sending a policy: seven parameterless lookups for option
 * lists, picture and file uploads, the user's identity for a school, and the final submission of a
 * SubPolicy. Each lookup has a View callback that takes a list of GradeTarget. Uploads report
 * either the resulting ids or a failure, through separate callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.SubPolicy;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.FileFns;

import java.util.List;

public interface ISendPolicyContract {

    interface View extends BaseContract.BaseView{
        void getPolicyTypeDateList(List<GradeTarget> list);

        void getPolicyInseparList(List<GradeTarget> list);

        void getPolicyImportantList(List<GradeTarget> list);

        void getPolicyUrgentList(List<GradeTarget> list);

        void getAssortList(List<GradeTarget> list);

        void getPolicyArea(List<GradeTarget> list);

        void getPolicyTypeList(List<GradeTarget> list);

        /**
         * The file callback receives FileFns alongside the url ids, while the picture callback
         * receives ids only.
         */
        void submitFile(List<String> urlIds, List<FileFns> fileFns);

        void submitPic(List<String> ids);

        void uploadPicFail();

        void uploadFileFail();

        void getUserInfo(PersonIdentity userInfo);

        void submitInfoSuccess(BaseResponse baseResponse);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getPolicyInseparList();

        void getPolicyImportantList();

        void getPolicyUrgentList();

        void getPolicyTypeDateList();

        void getAssortList();

        void getPolicyTypeList();

        void getPolicyArea();

        void submitFile(List<String> url, List<CallSelectData> callSelectDataList, List<FileFns> fileFns);

        void submitPic(List<String> pic, List<String> url);

        /**
         * Takes the fully built SubPolicy. Its View callback receives the raw BaseResponse rather
         * than a typed bean.
         */
        void submitInfo(SubPolicy subPolicy);

        void getUserInfo(String schoolId);
    }
}
