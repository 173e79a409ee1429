/*
 * Declares the view and presenter for a submitted charging detail. The presenter loads the commit
 * detail and a paged comment list, likes with a status, rates with a star value, and adds or
 * deletes comments. Each of these results comes back through a matching View callback.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargeCommitDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;

import java.util.List;

public interface ISubmitChargingDetailContract {

    interface View extends BaseContract.BaseView {
        void updateDetailView(ChargeCommitDetailBean bean);
        void updateCommentListView(List<CmItemBean> list);

        void addCommentSuccess();

        void deleteCommentSuccess(int pos);
        void starSuccess();

        void chargeLikedSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<ISubmitChargingDetailContract.View> {
        //提交详情
        public void getChargeCommitDetail(String id);

        //点赞
        public void chargeLike(String task_id, int status);

        //评星
        public void chargeSaveStar(String task_id, int star);
        //评论列表
        public void getExpCommentList(String id, int page, int count);

        public void chargeAddComment(String id, String content);

        /**
         * Takes the row position alongside the comment id, matching the int pos that
         * deleteCommentSuccess gives back to the view.
         */
        public void deleteComment(String id, int position);
    }
}
