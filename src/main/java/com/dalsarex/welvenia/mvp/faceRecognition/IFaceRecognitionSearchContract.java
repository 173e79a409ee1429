/*
 * Defines a search screen where the presenter fetches one page of people or of student records
 * that match a keyword. The view gets back the matching list together with a refresh flag.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.List;

public interface IFaceRecognitionSearchContract {
    interface View extends BaseContract.BaseView {
        void setData(List<FaceRecognitionUserBean> record, boolean isRefresh);

        void setStudentData(List<FaceRecognitionDetailBean> list, boolean isRefresh);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(int id, int type, String by, String name, int status, int page, String keyword, boolean isRefresh);

        /**
         * Takes the same parameters as getData, with classify inserted right after type.
         */
        void getDataByStudent(int id, int type, int classify, String by, String name, int status, int page, String keyword, boolean isRefresh);
    }
}
