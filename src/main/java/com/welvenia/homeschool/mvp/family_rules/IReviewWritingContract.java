/*
 * MVP contract for writing reviews. It covers reading details, written entries within a date and
 * time range, a paged rules list, deleting an entry by id, and saving a batch of written entries.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestWriteulesBean;

import java.util.List;

public interface IReviewWritingContract {
    interface View extends BaseContract.BaseView {

        void getFrReadingDetailsCallBack(List<FrReadingDetailsBean> data);

        /**
         * Written entries arrive as a rules list bean, the same type that getFrRulesListCallBack
         * receives.
         */
        void getFrWriteDetailsCallBack(FrRuleListBean data);

        void saveFrWriteCallBack(BaseResponse data);

        void getFrReviewDeleteResultCallBack(BaseDialog dialog, BaseResponse data);

        void getFrRulesListCallBack(FrRuleListBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFrReadingDetails();

        /**
         * date, startTime and endTime are all plain strings, so their format is set by whoever
         * implements the presenter.
         */
        void getFrWriteDetails(String date, String startTime, String endTime, int pageIndex, int pageSize);

        void getFrRulesList(boolean isRefresh, int pageSize, int pageIndex);

        void getFrReviewDeleteResult(BaseDialog dialog, String id);

        /**
         * All entries are saved in one call, and a single response is returned for the whole
         * batch.
         */
        void saveFrWrite(List<RequestWriteulesBean> requestWriteulesBean);
    }

}
