/*
 * Declares the MVP pair for personal and team policy statistics: a View that takes parsed results
 * and a Presenter that requests them. Each statistics request takes the same twelve filters: role,
 * userId, type, start, end, year, termId, month, week, tuserId, departId and modelId. The reader
 * request adds systemId at the end. Team department lists are requested with only a tuserId.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.policy.bean.TeamDepartBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.DepartLevelBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.GeneralStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.ReaderStBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.TestRankStBean;

import java.util.List;

/** Statistics contract (IPolicyPersonalStatisticsContract): the calls its presenter answers and the callbacks its views take. */
public interface IPolicyPersonalStatisticsContract {

    /**
     * Results arrive as one bean or a list of beans; only reqcallback carries no data.
     */
    interface View extends BaseContract.BaseView {
        void generalDataCallback(GeneralStBean data);
        void teachersDataCallback(List<DepartLevelBean> data);
        void teamDepartListCallback(List<TeamDepartBean> data);
        void readerDataCallback(ReaderStBean data);
        void modularDataCallback(List<RegStModuleBean> nulist);
        void testRankDataCallback(List<TestRankStBean> nulist);
        void reqcallback();
    }

    /**
     * Typed on this contract's View through BaseContract.BasePresenter, so its view type is this
     * View and not the regulation contract's.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getTeamDepartList(String tuserId);
        void getGeneralStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId);
        /**
         * Takes exactly the same parameter list as getGeneralStatisticsData, so a caller can
         * switch between the personal and team requests with one set of filter values.
         */
        void getTeamGeneralStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId);
        /**
         * Same filters as the other statistics requests, with systemId appended as a thirteenth
         * argument after modelId.
         */
        void getReaderStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId,String systemId);
        void getModularStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId);
        void getTestRankStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId);
        void getTeachersStatisticsData(int role, String userId, int type, String start, String end, String year, String termId, String month, String week,String tuserId,String departId,String modelId);
        void cancelAll();
    }
}
