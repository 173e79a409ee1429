/*
 * Declares the contract for composing and submitting a school event. The presenter uploads files
 * and pictures, submits the form, and loads an existing event, its approval users and the user's
 * identity. The view has one callback for each result. Each of the two uploads reports success and
 * failure through separate callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SubmitSchoolEvent;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface ISendSchoolEventContract {

    interface View extends BaseContract.BaseView {

        void uploadFileSuccCallback(List<String> pathList, List<SubFile> list);

        void uploadFileFail();

        void uploadPicSuccCallback(List<String> pathList);

        void uploadPicFail();


        void submitInfoSuccess(BaseResponse response);

        void setSchoolEventDetail(SchooleventDetailBean bean);

        void setApprovalUser(ApprovalUserBean bean);

        void getUserInfoCallBack(PersonIdentity base);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Takes the raw paths, the displayed file entries and the SubFile records. A successful
         * upload comes back with both paths and SubFile records.
         */
        void submitFile(List<String> fileList, List<CallSelectData> showFileList, List<SubFile> subFileList);

        /**
         * Takes the image paths, the picked media and the image id list. Success returns only the
         * path list.
         */
        void submitPic(List<String> imgList, List<LocalMedia> selectList, List<String> imgIdList);

        void submitInfo(SubmitSchoolEvent data);

        void getSchoolEventDeatil(String scheventId);

        void getApprovalUser(int schoolId, String schooleventId);

        void getUserInfo(String roleId);

    }

}
