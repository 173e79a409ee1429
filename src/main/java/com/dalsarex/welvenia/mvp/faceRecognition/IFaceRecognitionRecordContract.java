/*
 * Defines a record screen whose view receives dynamic title tabs along with the start and end time
 * strings they belong to. The presenter handles a task list click, groups dates into weeks, and
 * requests titles by a String id and type plus an int.
 */
package com.dalsarex.welvenia.mvp.faceRecognition;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.bean.WeekDataBean;
import com.welvenia.basic.bean.YearBean;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;

import java.util.ArrayList;
import java.util.List;

public interface IFaceRecognitionRecordContract {
    interface View extends BaseContract.BaseView {
        void setTacerecTaskRecordsDynamicTitle(List<FaceRecognitionRecordTitleBean> bean, String startTime, String endTime);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void facerecTaskListClick(CheckResultNew item);
        /**
         * Unlike the other methods, this one returns its result directly: an outer list of week
         * lists built from the given YearBean list.
         */
        ArrayList<ArrayList<WeekDataBean>> getWeekList(List<YearBean> dateList);
        void facerecTaskRecordsDynamicTitle(String id, String type, int item);
    }
}
