/*
 * Three statistics requests share the same eight parameters: a regulation id, a prefix code,
 * department and post filters, and two date strings. Three View callbacks each take a list of
 * DepartLevelBean. Requests and callbacks line up by name as first, later and first-later, but
 * nothing in these interfaces binds a request to a callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;

import java.util.List;

public interface IPolicyReceiverContract {

    interface View extends BaseContract.BaseView{
        void firstDataCallback(List<DepartLevelBean>  data);
        void laterDataCallback(List<DepartLevelBean>  data);
        void firstLatersDataCallback(List<DepartLevelBean>  data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The prefix codes listed here differ from the ones listed on the next two methods, so
         * check which set a caller relies on before passing a value.
         */
        void getSchoolFirstStatisticsData(int regulationId,
                                          int prefix,//1:全校， 2：班级  3：校外 4:次首次教室
                                          String departId,//部门id
                                          String depCodes,
                                          String postTypeId,
                                          String postCodes,
                                          String dateType,
                                          String dateEnd);

        void getSchoolLaterStatisticsData(int regulationId,
                                          int prefix,//1:全校， 2：部门，第一层级 3：岗位层级  4:第一次教案层级
                                          String departId,//部门id
                                          String depCodes,
                                          String postTypeId,
                                          String postCodes,
                                          String dateType,
                                          String dateEnd);

        /**
         * Here postTypeId comes before depCodes, the reverse of the two methods above. Both are
         * Strings, so a swapped call still compiles; argument lists cannot be copied between these
         * methods.
         */
        void getSchoolFirstLaterStatisticsData(int regulationId,
                                               int prefix,//1:全校， 2：部门，第一层级 3：岗位层级  4:第一次教案层级
                                               String departId,//部门id
                                               String postTypeId,
                                               String depCodes,
                                               String postCodes,
                                               String dateType,
                                               String dateEnd);
    }
}
