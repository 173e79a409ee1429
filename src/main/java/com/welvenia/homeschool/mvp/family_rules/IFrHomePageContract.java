/*
 * MVP contract for the rules home page. It covers a paged rules list, a guide state, a sign list,
 * saving a sign by URL, uploading a sign picture, and the user's authority.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.FrAuthorityBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrSignBean;
import com.welvenia.homeschool.mvp.family_rules.bean.GuideStateBean;

public interface IFrHomePageContract {
    interface View extends BaseContract.BaseView {

        void getFrRulesListCallBack(FrRuleListBean data);

        void getGuideStateCallBack(GuideStateBean data);

        /**
         * isFirst is passed to getFrSignList and comes back here, so the view can treat a first
         * load differently.
         */
        void getFrSignListCallBack(boolean isFirst, FrSignBean data);

        void saveFrSignCallBack(BaseResponse data);

        /**
         * The string here is named url, like the argument that saveFrSign takes.
         */
        void uploadPicSucc(String url);

        void getAddAuthorityCallBack(BaseResponse<FrAuthorityBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Note the order: pageSize comes before pageNum.
         */
        void getFrRulesList(boolean isRefresh, int pageSize, int pageNum);


        void getGuideState();

        void getFrSignList(boolean isFirst);

        void saveFrSign(String url);

        void uploadSignPic(String s);

        void getAddAuthority();
    }

}
