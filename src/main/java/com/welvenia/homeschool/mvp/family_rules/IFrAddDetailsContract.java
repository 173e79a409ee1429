/*
 * MVP contract for a paged list of additions to one rule, delivered as a single details bean.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAddDetailsBean;

public interface IFrAddDetailsContract {
    interface View extends BaseContract.BaseView {

        void getAddDetailsListCallBack(FrAddDetailsBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * isRefresh travels with the page arguments, so one method covers both reloading and
         * paging.
         */
        void getAddDetailsList(boolean isRefresh, String ruleId, int pageIndex, int pageSize);

    }

}
