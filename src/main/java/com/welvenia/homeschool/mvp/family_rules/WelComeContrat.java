/*
 * MVP contract for the rules welcome flow. The view gets a typed introduction response and an
 * invite response.
 */
package com.welvenia.homeschool.mvp.family_rules;

import android.support.v4.app.Fragment;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.FamilyRulesWelBean;
import com.welvenia.basic.net.BaseResponse;

import java.util.List;

public interface WelComeContrat {
    interface View extends BaseContract.BaseView {

        void welIntroductionCallBack(BaseResponse<FamilyRulesWelBean> data);

        void inviteCallback(BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<WelComeContrat.View> {
        /**
         * This method returns fragments directly, unlike the contracts' void requests that answer
         * through callbacks. The type argument chooses which list is built.
         */
        List<Fragment> getFragmentList(int type);

        /**
         * This takes no arguments, and its result comes back only through inviteCallback.
         */
        void inviteParentMakeRule();

        void getIntroduction();
    }

}
