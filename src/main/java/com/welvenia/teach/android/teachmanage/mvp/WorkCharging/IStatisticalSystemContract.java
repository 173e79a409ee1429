/*
 * Declares eleven Presenter requests for a statistics screen, each matched by name to one View
 * callback. Year and term lists are fetched without arguments, the overview by a year and a term
 * string, and the remaining eight requests by a parameter map. Most callbacks receive a list of
 * beans, but the overview and interactive list callbacks each receive a single bean instead.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CommentIndusBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ExecuteResultBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.IndustriousBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListResponseBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.OverviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisTermBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.StatisYearBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.QueryMap;

public interface IStatisticalSystemContract {


    interface View extends BaseContract.BaseView{
        /**
         * Receives one OverviewBean rather than a list, unlike the year and term callbacks that
         * follow.
         */
        void overviewCallback(BaseResponse<OverviewBean> responseBean);
        void yearCallback(BaseResponse<List<StatisYearBean>> responseBean);

        void termCallback(BaseResponse<List<StatisTermBean>> responseBean);

        void statInteractiveCallback(BaseResponse<List<InteractiveBean>> responseBean);

        void executeResultCallback(BaseResponse<List<ExecuteResultBean>> responseBean);

        void resultReviewCallback(BaseResponse<List<ResultReviewBean>> responseBean);

        void commentIndusCallback(BaseResponse<List<CommentIndusBean>> responseBean);

        void industriousCallback(BaseResponse<List<IndustriousBean>> responseBean);

        void completeQualityCallback(BaseResponse<List<CompleteQualityBean>> responseBean);

        void responseSpeedCallback(BaseResponse<List<ResponseSpeedBean>> responseBean);

        /**
         * Answers interactiveList with a single InteractiveListResponseBean, whereas
         * statInteractiveCallback gets a list of InteractiveBean.
         */
        void interactiveListCallback(BaseResponse<InteractiveListResponseBean> responseBean);
    }


    interface Presenter extends BaseContract.BasePresenter<View>{
        void yearList();
        void getTermStatisList();

        /**
         * Takes year and term as two separate strings rather than a map; its result arrives in
         * overviewCallback.
         */
        void getOverview(String year,String term);

        /**
         * Each map-based request from here down takes its parameters as string keys mapped to
         * arbitrary values. It is answered by the View callback that shares its stem.
         */
        void statInteractive(@QueryMap Map<String ,Object> map);

        void executeResult(@QueryMap Map<String ,Object> map);

        void resultReview(@QueryMap Map<String ,Object> map);

        void commentIndus(@QueryMap Map<String ,Object> map);

        void industrious(Map<String ,Object> map);

        void completeQuality(@QueryMap Map<String ,Object> map);

        void responseSpeed(@QueryMap Map<String ,Object> map);

        void interactiveList(@QueryMap Map<String ,Object> map);

    }
}
