/*
 * Contract between presenter and view for a policy's receiver statistics. Each of the three
 * requests takes a policy id, a date string and an integer date type. The first-last request
 * answers with RegStModuleBean rows through firstlastCallback. The first and last requests answer
 * with teacher rows through their own callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegStModuleBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.SingleRegulationTeacherBean;

import java.util.List;

public interface ISingleRegulationRrceiverContract {

    interface Presenter extends BaseContract.BasePresenter<ISingleRegulationRrceiverContract.View> {

        void getFirstlastStatisticsData(String policyid, String str_date, int dateType);

        void getFirstStatisticsData(String policyid, String str_date, int dateType);

        void getLastStatisticsData(String policyid, String str_date, int dateType);

    }

    interface View extends BaseContract.BaseView {

        void firstlastCallback(List<RegStModuleBean> list);

        void firstCallback(List<SingleRegulationTeacherBean> list);

        void lastCallback(List<SingleRegulationTeacherBean> list);

    }
}
