/*
 * Declares the MVP pair for school or department policy statistics. Both requests take one
 * identical fourteen-value filter of three ints (type, etype, pushType) and eleven strings. The
 * View takes an analysis bean or a list of department-level rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;

import java.util.List;

/** Statistics contract (IPolicySchoolDepartGeneralContract): the calls its presenter answers and the callbacks its views take. */
public interface IPolicySchoolDepartGeneralContract {

    interface View extends BaseContract.BaseView {
        void analysisDataCallback(RegPersonAndTeamBean dataBean);
        void teachersDataCallback(List<DepartLevelBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Ints and strings are mixed in the argument order: pushType is thirteenth and tuserId
         * last, and both methods share this exact order.
         */
        void getSchoolDepartGeneralStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelId, String postId, String modelId, int pushType, String tuserId);
        void getSchoolDepartTeachersStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelId, String postId, String modelId, int pushType, String tuserId);
    }
}
