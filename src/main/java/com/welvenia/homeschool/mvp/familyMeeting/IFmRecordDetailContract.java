/*
 * Contract for a meeting record detail screen with file uploads. The presenter submits FileBean
 * lists with a RecorderSubmitBean, either as a draft or not, and loads a record by id. The view
 * gets separate success and error callbacks instead of a BaseResponse.
 */
package com.welvenia.homeschool.mvp.familyMeeting;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Utils.upload.FileBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmRecordBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RecorderSubmitBean;

import java.util.List;

public interface IFmRecordDetailContract {
    interface View extends BaseContract.BaseView {
        void submitRecordCallbackSuccess();

        void submitRecordCallbackError(String msg);

        void onUploadSuccFile(int currentFile, int point);

        /**
         * Takes no message, unlike the submit and detail error callbacks.
         */
        void setUploadError();

        void detailCallbackSuccess(FmRecordBean rsp);

        void detailCallbackError(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<IFmRecordDetailContract.View> {
        void recorderSubmit(List<FileBean> list, RecorderSubmitBean bean, boolean isDraft);

        void sumitUploadPhoto(List<FileBean> selectedPhotos, RecorderSubmitBean commitRecorderBean, boolean isDraft);

        void  queryRecorderDetail(String id);
    }
}
