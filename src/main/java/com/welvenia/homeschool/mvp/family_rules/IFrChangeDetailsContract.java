/*
 * MVP contract that fetches change details for a rule id, filtered by an int type, into a single
 * bean.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.family_rules.bean.FrChangeDetailsBean;

public interface IFrChangeDetailsContract {
    interface View extends BaseContract.BaseView {

        void getChangeDetailsListCallBack(FrChangeDetailsBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getChangeDetailsList(String ruleId, int type);


    }

}
