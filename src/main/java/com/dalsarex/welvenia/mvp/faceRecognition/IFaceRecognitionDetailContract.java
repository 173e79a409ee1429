/*
 * Defines how one record's detail is loaded: the presenter gets a String id, the selected
 * CheckResultNew item and a record id, and the view receives a single FaceRecognitionDetailBean.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;

public interface IFaceRecognitionDetailContract {
    interface View extends BaseContract.BaseView {
        void setFacerecTaskListDetail(FaceRecognitionDetailBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFacerecTaskListDetail(String id, CheckResultNew item, String recordId);
    }
}
