/*
 * MVP contract for a paged recommendation list, narrowed by an int area.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;

import java.util.List;

public interface IFrRecommendContract {
    interface View extends BaseContract.BaseView {

        void getRecommendListCallBack(List<RecommendBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * pageSize comes before pageNow, and swapping them still compiles because both are int.
         */
        void getRecommendList(boolean isRefresh, int pageSize, int pageNow, int area);


    }

}
