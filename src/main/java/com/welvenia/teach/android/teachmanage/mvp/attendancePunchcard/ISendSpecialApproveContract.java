/*
 * Supports sending a special approval. The presenter loads approval types and a user's identity,
 * uploads pictures with a second list of encodings, and submits the form as a map. The view
 * receives the types, the uploaded picture list, an upload failure signal and the submit response.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;
import java.util.Map;

public interface ISendSpecialApproveContract {

    interface View extends BaseContract.BaseView {
        void getApproveType(List<GradeTarget> list);
        void submitPic(List<String> picList);
        void uploadPicFail();
        void submitInfoSuccess(BaseResponse err);
        void getUserInfo(PersonIdentity personIdentity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void submitInfo(Map<String,Object > map);
        void getApproveType();
        void submitPic(List<String> picList,List<String> enCodeList);
        void getUserInfo(String id);
    }
}
