/*
 * Declares the MVP pair for regulation statistics, with callbacks of the same shape as the policy
 * personal contract. The Presenter sends each statistics request with twelve filters: role,
 * userid, type, start, end, year, termid, month, week, tuserid, departid and modelid. The reader
 * request adds systemid at the end. Unlike the policy contract, it has no separate team general
 * request.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;

import java.util.List;

/** Statistics contract (IRegulationPersonalStatisticsContract): the calls its presenter answers and the callbacks its views take. */
public interface IRegulationPersonalStatisticsContract {

    /**
     * Results arrive as a bean or a list of beans; only reqcallback carries nothing.
     */
    interface View extends BaseContract.BaseView {
        void generalDataCallback(GeneralStBean bean);
        void readerDataCallback(ReaderStBean bean);
        void modularDataCallback(List<RegStModuleBean> strs);
        void testRankDataCallback(List<TestRankStBean> testRankItemBeans);
        void teachersDataCallback(List<DepartLevelBean> callbackbean);
        void teamDepartListCallback(List<TeamDepartBean> departlist);
        void reqcallback();
    }

    /**
     * Typed on this contract's View, so its presenters stay separate from the policy contract's
     * View even though the methods match.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Takes only the target user id, unlike the filtered statistics requests below.
         */
        void getTeamDepartList(String tuserid);
        void getGeneralStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid);
        void getReaderStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid, String systemid);
        void getModularStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid);
        void getTestRankStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid);
        void getTeachersStatisticsData(int role, String userid, int type, String start, String end, String year, String termid, String month, String week, String tuserid, String departid, String modelid);
        void cancelAll();
    }
}
