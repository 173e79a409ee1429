/*
 * Declares a multi-level type statistics query keyed by fid, gid and tid plus status, year and
 * type. Its view callback returns a success flag, a message and a bean list. Unlike the
 * single-level search, it takes no page parameter.
 */
package com.welvenia.homeschool.mvp.result_entering;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;

import java.util.List;

public interface StatisticsTypeMultiLevelContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        // 按类型搜索多级
        void resultEnteringStatisticsTypeMultiLevel(String fid,String gid,String tid,int status,int year,int type);

    }

    interface View extends BaseContract.BaseView {
        // 按类型搜索多级
        void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeMultiLevelBean> resultEnteringStatisticsTypeMultiLevelBean);
    }
}
