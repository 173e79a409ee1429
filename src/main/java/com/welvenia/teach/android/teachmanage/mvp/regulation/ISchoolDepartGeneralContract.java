/*
 * Declares the MVP pair for school or department regulation statistics: two requests that share
 * one identical fourteen-value filter, and a View that takes an analysis bean or department-level
 * rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegPersonAndTeamBean;

import java.util.List;

/** Statistics contract (ISchoolDepartGeneralContract): the calls its presenter answers and the callbacks its views take. */
public interface ISchoolDepartGeneralContract {

    interface View extends BaseContract.BaseView {
        void analysisDataCallback(RegPersonAndTeamBean bean);
        void teachersDataCallback(List<DepartLevelBean> dbean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Same order as the policy version, except that the twelfth value is named rid where that
         * one says modelId; pushType is thirteenth and tuserId last.
         */
        void getSchoolDepartGeneralStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelid, String postId, String rid, int pushType, String tuserId);
        void getSchoolDepartTeachersStatisticsData(int type, int etype, String start, String end, String year, String termId, String month, String week, String departId, String levelid, String postId, String rid, int pushType, String tuserId);
    }
}
