/*
 * Defines the view and presenter contract for a statistics screen. Each presenter request takes an
 * id, a type, a start and end time, a page, a status and a refresh flag, and its result comes back
 * through the view's setters. Header tabs, the table header, person rows, student rows, student
 * type tabs and mask status each have their own view callback.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionDetailBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionUserBean;

import java.util.List;

public interface IBrushFaceStatisticsContract {
    interface View extends BaseContract.BaseView {

        //设置头部快速tab
        void setTab(List<FaceRecognitionRecordTitleBean> list);

        /**
         * Column header strings and the column width arrive together in one call.
         */
        void setTable(List<String> list, int columnWidth);

        //设置人员数据表
        void setData(List<FaceRecognitionUserBean> list, boolean isSp, boolean isRefresh);
        //设置学生数据表  头部也有变化
        void setStudentData(List<FaceRecognitionDetailBean> list, boolean isRefresh, boolean hasRefresh);


        void setStudentTypeTab();

        void setFaceMaskStatus(int status);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * This method takes isChild before status, while getData takes status before isChild, so
         * each call must follow its own signature.
         */
        void facerecTaskRecords(int id, int type, String startTime, String endTime, int page, boolean isChild, int status, boolean isRefresh);
        //获取人员数据
        void getData(int id, int type, String startTime, String endTime, int page, int status, boolean isChild, String key, boolean isRefresh);

        /**
         * This is the only request with classify and userId; classify comes right after type.
         */
        void getDataByStudent(int id, int type, int classify, String startTime, String endTime, int page, int status, String key, boolean isChild, boolean isRefresh, String userId);
        //获取班级详细数据
        void getDataByStudentItem(int id, int type, String startTime, String endTime, int page, int status, boolean isChild, String key, boolean isRefresh);

        /**
         * Takes only a time range, with no id, type, page or refresh flag.
         */
        void getFacerecServiceMask(String startTime, String endTime);
    }
}
