/*
 * MVP contract for one screen. The presenter asks for saved settings and sets a review state for a
 * rule by id, and the view gets back a settings bean and a plain response.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.SettingEchoBean;

public interface IFirstStepPopContract {
    interface View extends BaseContract.BaseView {

        void getFrSettingEchoCallBack(SettingEchoBean data);

        void setFrReviewRulesCallBack(BaseResponse data);
    }

    /**
     * Typing the presenter with this nested View lets it call these callbacks on its attached view
     * without casting.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFrSettingEcho();

        void setFrReviewRules(int frId, int state);
    }

}
