/*
 * Declares the view and presenter for a charging detail screen. The presenter loads the detail,
 * comments and drafts, uploads files or pictures, likes, saves, and adds or deletes comments. The
 * view has a matching callback for each of these results. The presenter is typed to this View, so
 * it can only report to it.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.net.Code;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommentBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeDraftBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.ParentChargeDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.SaveChargeBean;

import java.util.List;

public interface IChargingDetailContract {

    interface View extends BaseContract.BaseView {
        void showDetailView(ParentChargeDetailBean bean);
        void showCommentView(List<ChargeCommentBean> list);
        void uploadFileSuccess();
        void uploadFileFail(String msg);

        void uploadPicFail(String msg);
        void uploadPicSuccess();

        void addCommentSuccess();

        /**
         * Receives a row position, which matches the position parameter that deleteComment takes,
         * so the view can drop that row.
         */
        void deleteCommentSuccess(int position);

        void chargeDraftSuccess(ChargeDraftBean bean);
        void chargeLikedSuccess();

        void saveChargeSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<IChargingDetailContract.View> {

        public String getContentTypeText(int contenttype);

        /**
         * Files and pictures are sent together with a list of Code values; results come back
         * through uploadFileSuccess/uploadFileFail or uploadPicSuccess/uploadPicFail.
         */
        void uploadFile(List<CallSelectData> list, List<Code> codes);

        void uploadPic1(List<String> files, List<Code> codes);

        void familyChargeDetail(String task_id);


        //记录草稿
        public void getChargeDraft(String id, int contentType);

        //点赞
        public void chargeLike(String task_id);

        //保存
        void saveChargeExp(SaveChargeBean saveChargeBean);

        //评论列表
        public void chargeCommentList(String id, int page, int count);

        public void chargeAddComment(String id, String content);

        public void deleteComment(String id, int position);
    }
}
