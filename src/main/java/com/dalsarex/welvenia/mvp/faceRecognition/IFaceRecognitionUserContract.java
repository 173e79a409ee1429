/*
 * Defines a user history screen where the presenter loads data for an id and type over a time
 * range. The view receives FaceRecognitionUserBean lists with a refresh flag.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.List;

public interface IFaceRecognitionUserContract {
    interface View extends BaseContract.BaseView {
        void setFacerecTaskHistory(List<FaceRecognitionUserBean> bean, boolean isRefresh);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Its second string is named year, and it takes an int date and a state;
         * getFacerecTaskHistory takes an end string and a detail bean instead.
         */
        void facerecTaskRecords(int id, int type, String start, String year, int date, boolean mIsRefresh, int state);

        void getFacerecTaskHistory(int id, int type, String start, String end, boolean mIsRefresh, FaceRecognitionDetailBean bean);
    }
}
