/*
 * MVP contract with one request for the user's authority. Its response is typed with
 * FrAuthorityBean, the same signature the discussion and home page contracts use.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;

public interface IFrRecommendDetaisContract {
    interface View extends BaseContract.BaseView {

        void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAddAuthority();
    }

}
