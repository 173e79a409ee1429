/*
 * MVP contract for reviewing reading notes. It covers reading details, a paged rules list,
 * deleting a note by id, saving content with a motto and its image, and uploading media files.
 */
package com.welvenia.homeschool.mvp.family_rules;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FmAudioVideoBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.welvenia.homeschool.mvp.family_rules.bean.FrRuleListBean;

import java.util.List;

public interface IReviewReadingContract {
    interface View extends BaseContract.BaseView {

        void getFrReadingDetailsCallBack(List<FrReadingDetailsBean> data);

        void saveFrReadingCallBack(BaseResponse data);

        /**
         * The dialog given to getFrReviewDeleteResult comes back with the response, so the view
         * can close it after the delete answers.
         */
        void getFrReviewDeleteResultCallBack(BaseDialog dialog, BaseResponse data);

        /**
         * A failed upload carries no data, so the view gets no files or type on this path.
         */
        void uploadFail();

        void uploadSuccessCallback(List<FmAudioVideoBean> list, int type);

        void getFrRulesListCallBack(FrRuleListBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFrReadingDetails();

        /**
         * The argument order is pageSize then pageIndex. This is the reverse of the add-details
         * contract, which takes pageIndex then pageSize.
         */
        void getFrRulesList(boolean isRefresh, int pageSize, int pageIndex);

        void getFrReviewDeleteResult(BaseDialog dialog, String gnosisId);

        void saveFrReading(String content, String motto, String mottoImg);

        /**
         * Two lists are sent, but uploadSuccessCallback returns a single list along with the same
         * type.
         */
        void submitFile(List<FmAudioVideoBean> mDatas, List<FmAudioVideoBean> mDatas2, int type);
    }

}
