/*
 * Defines the educational experience detail screen: the presenter fetches the detail, a paged
 * comment list and the read list, and submits comments, likes and saves, while the view receives
 * each result through its update or success callbacks.
 */
package com.welvenia.homeschool.mvp.parents_charging;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.parents_charging.bean.CmItemBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FamilyEduExpDetailBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.SaveChargeBean;

import java.util.List;

public interface IEducationalExpDetailContract {

    interface View extends BaseContract.BaseView {
        void updateDetailView(FamilyEduExpDetailBean bean);
        void updateCommentListView(List<CmItemBean> list);
        void submitCommentSuccess();
        void submitLikesSuccess();
        /**
         * Carries two totals, a read count and a receive count, for the view to display.
         */
        void updateReadCount(int readTotal, int recieveTotal);
    }

    interface Presenter extends BaseContract.BasePresenter<IEducationalExpDetailContract.View> {
        void familyEduExpDetail(String id);
        public void getExpCommentList(String id, int page, int count);
        public void submitComment(String id, String comment);
        void submitLike(String id);

        void getEduExpReadList(String id, int page);

        //保存
        void saveChargeExp(SaveChargeBean saveChargeBean);

    }
}
