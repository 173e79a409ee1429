/*
 * MVP contract for one update request that takes an added insight, its content, a rule id and an
 * int type.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;

public interface IFmRuleAddInsightContract {
    interface View extends BaseContract.BaseView {

        /**
         * The type given to the request comes back with the response, so one handler can branch on
         * it.
         */
        void getGnosisUpdateResultCallBack(int type, BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getGnosisUpdateResult(String addGnosis, String content, String ruleId, int type);

    }

}
