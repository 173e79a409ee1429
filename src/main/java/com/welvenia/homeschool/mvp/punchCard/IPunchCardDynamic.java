/*
 * Contract for a clock-in's posts: the presenter pages posts, deletes a post or comment, sends a
 * like with a type, and submits a comment; the view gets data, a failure message, a deleted post's
 * position, or a reload request.
 */
package com.welvenia.homeschool.mvp.punchCard;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.punchCard.bean.PuncardDetailsDynamicBean;

public interface IPunchCardDynamic {

    interface Presenter extends BaseContract.BasePresenter<View> {

        void clockContent(String clockId, int page, int pageSize);

        void clockContentDelete(String clockId,int position);

        void clockCommentDelete(String commentId);

        void clockCommentLikeClick(String commentId, int type);

        void clockCommentSubmit(String commentId, String content);

    }

    interface View extends BaseContract.BaseView {

        void setData(PuncardDetailsDynamicBean data);

        void setDynamicDataFail(String error);

        void deleteClockContent(int position);

        void refreshCurrentPage();
    }


}
