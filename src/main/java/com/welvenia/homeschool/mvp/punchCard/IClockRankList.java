/*
 * Contract for clock-in rankings: the presenter loads rank times for a clock id and type, and a
 * rank list for a clock time, class id and degree, and the view receives each result wrapped in a
 * BaseResponse.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockRankBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RankDataBean;

public interface IClockRankList {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getClockRankListTime(String clockId, int type);

        void getLankList(String clockTime,String classId, String allDegree);
    }

    interface View extends BaseContract.BaseView {

        void callbackTime(BaseResponse<ClockRankBean> data);

        void callbackRank(BaseResponse<RankDataBean> data);
    }


}
