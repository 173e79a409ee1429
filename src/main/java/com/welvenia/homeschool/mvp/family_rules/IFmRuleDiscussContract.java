/*
 * MVP contract for a rule's discussion screen. The presenter requests the user's authority, a
 * discussion list for a rule id, and a motto update. The authority response is typed with
 * FrAuthorityBean, and the list arrives already unwrapped as beans.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrDiscussBean;

import java.util.List;

public interface IFmRuleDiscussContract {
    interface View extends BaseContract.BaseView {

        void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> data);

        void getGnosisListCallBack(List<FrDiscussBean> data);

        /**
         * The dialog and motto passed to the request come back here with the response, so the view
         * can update or close that same dialog.
         */
        void getMottoUpdateResultCallBack(BaseDialog dialog, String motto, BaseResponse data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAddAuthority();

        void getGnosisList(String ruleId);


        /**
         * type is sent with the request but is not passed back in the callback.
         */
        void getMottoUpdateResult(BaseDialog dialog, String motto, int type, String ruleId);


    }

}
