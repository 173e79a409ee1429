/*
 * MVP contract that submits one new rule, packed into a request bean, and returns the plain
 * response.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestNewRulesBean;

public interface IFrNewRulesContract {
    interface View extends BaseContract.BaseView {

        void addEnactCallBack(BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * The whole rule goes in one bean, so adding a field needs no change to this signature.
         */
        void addEnact(RequestNewRulesBean newRule);

    }

}
