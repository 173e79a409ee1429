/*
 * Contract for the family education detail screen. The presenter declares requests for read lists,
 * the detail, paged comments, likes, comments and saves. All of them return void, so every outcome
 * reaches the screen through the View methods.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging;

import com.dalsarex.welvenia.Base.BaseContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.CmItemBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.FamilyEduExpDetailBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.parents_charging.bean.SaveChargeBean;

import java.util.List;

public interface IEducationalExpDetailContract {

    interface View extends BaseContract.BaseView {
        void updateDetailView(FamilyEduExpDetailBean familyEduExpDetailBean);

        void updateCommentListView(List<CmItemBean> list);

        void submitLikesSuccess();

        void submitCommentSuccess();

        /**
         * Both counts, raedCount and reRaedCount, arrive in one call, so the two figures are
         * updated together.
         */
        void updateReadCount(int raedCount, int reRaedCount);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getEduExpReadList(String id, int type);

        void familyEduExpDetail(String id);

        /**
         * Comments are requested by page index and a per-page number.
         */
        void getExpCommentList(String id, int page, int num);

        void saveChargeExp(SaveChargeBean saveChargeBean);

        void submitLike(String id);

        void submitComment(String id, String content);
    }
}
