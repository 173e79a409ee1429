/*
 * Declares the contract between the parent charging detail screen and its presenter. Every
 * presenter request except getContentTypeText returns void, so results can reach the screen only
 * through the View callbacks. Those callbacks carry detail and comment data, success notices for
 * likes, comments, saves and drafts, and success or failure messages for file and picture uploads.
 * The three setCache methods hand text, a picture list and a file list back to the screen.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ImgCacheBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RecordCacheBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeCommentBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ChargeDraftBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.ParentChargeDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.SaveChargeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 家长 收费 详情 抽象类
 */
public interface IChargingDetailContract {

    interface View extends BaseContract.BaseView {
        void showDetailView(ParentChargeDetailBean bean);

        void showCommentView(List<ChargeCommentBean> comments);

        void chargeLikedSuccess();

        void addCommentSuccess();

        void saveChargeSuccess();

        void chargeDraftSuccess(ChargeDraftBean bean);

        void uploadFileSuccess();

        void uploadPicSuccess();

        /**
         * Upload failures are reported separately from the success callbacks and carry an error
         * text.
         */
        void uploadPicFail(String error);

        void uploadFileFail(String error);

        /**
         * These three callbacks let a presenter refill the screen's pictures, text and files one
         * piece at a time.
         */
        void setCachePic(ArrayList<String> picList);
        void setCacheContent(String content);
        void setCacheFile(List<CallSelectData> selectFileList);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void familyChargeDetail(String id);

        /**
         * Comments are requested by page index and page size rather than all at once.
         */
        void chargeCommentList(String id, int page, int pageSize);

        void chargeLike(String id);

        void chargeAddComment(String id, String content);

        void saveChargeExp(SaveChargeBean saveChargeBean);

        void getChargeDraft(String draftId, int task);

        /**
         * Both upload requests take a list of task codes alongside the items to upload.
         */
        void uploadFile(List<CallSelectData> selCallDatas, List<Code> taskIds);

        void uploadPic1(List<String> uploadPicList, List<Code> taskIds);

        /**
         * Takes a cached record, the selected files and two picture lists, the kinds of data the
         * setCache callbacks hand to the screen.
         */
        void checkCacheData(RecordCacheBean recordCacheBean, List<CallSelectData> selCallDatas, List<ImgCacheBean> uploadPicList, List<ImgCacheBean> uploadPicList1);

        /**
         * The only request that returns a value directly: it maps an integer type to display text
         * instead of going through the View.
         */
        String getContentTypeText(int type);
    }
}
