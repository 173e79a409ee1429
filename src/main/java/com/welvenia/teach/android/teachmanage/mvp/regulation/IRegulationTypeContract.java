/*
 * Pairs modular and single statistics requests with view callbacks that each deliver a
 * DepartLevelBean list.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface IRegulationTypeContract {
    interface View extends BaseContract.BaseView {

        void modularsDataCallback(List<DepartLevelBean> data);

        void singleDataCallback(List<DepartLevelBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * These take the same eight filter parameters as the receiver contract's requests, plus a
         * trailing type string.
         */
        void getSchoolModularStatisticsData(int year, int month, String startTime, String endTime,
                                            String searchLevelId, String searchPostId, String gradeId, String subjectId, String type);

        void getSchoolSingleStatisticsData(int year, int month, String startTime, String endTime, String searchLevelId, String searchPostId, String gradeId, String subjectId, String type);
    }
}
