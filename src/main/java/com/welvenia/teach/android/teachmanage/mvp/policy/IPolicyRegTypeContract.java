/*
 * Two statistics requests have identical nine-parameter signatures: a regulation id, a prefix
 * code, department and post filters, start and end dates, and a teacher id. Two View callbacks
 * each take a list of DepartLevelBean. Both requests return void, so data reaches the screen only
 * through those callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface IPolicyRegTypeContract {

    interface View extends BaseContract.BaseView{

        void singleDataCallback(List<DepartLevelBean>  data);
        void modularsDataCallback(List<DepartLevelBean>  data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * post_id sits in the position that sibling contracts name postTypeId, between depCodes
         * and postCodes.
         */
        void getSchoolSingleStatisticsData(int regulationId,
                                           int prefix,//1:全校， 2：老师
                                           String departId,
                                           String depCodes,
                                           String post_id,
                                           String postCodes,
                                           String startDate,
                                           String endDate,
                                           String teacherId);

        void getSchoolModularStatisticsData(int regulationId,
                                            int prefix,//1:全校， 2：老师
                                            String departId,
                                            String depCodes,
                                            String post_id,
                                            String postCodes,
                                            String startDate,
                                            String endDate,
                                            String teacherId);
    }
}
