/*
 * Contract for clock-in statistics: the presenter loads time data for a clock id, the detail for
 * one date, and closes a clock-in; each result reaches the view as a BaseResponse, the close
 * result without a type argument.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsDetailBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticsTimeDataBean;

public interface IStatisticsContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getStatisticsTime(String clockId);

        void getStatisticsDetail(String clockId, String date);

        void closePunCard(String clockId);

    }

    interface View extends BaseContract.BaseView {

        void callbackTime(BaseResponse<StatisticsTimeDataBean> data);

        void callbackDetail(BaseResponse<StatisticsDetailBean> data);

        void callbackClose(BaseResponse data);

    }


}
