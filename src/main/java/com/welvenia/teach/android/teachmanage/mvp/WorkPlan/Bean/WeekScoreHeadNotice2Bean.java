/*
 * Wraps one NoticeBean as a list row typed WeekHaveRatingsAdapter.ITEM_HEAD2, so that adapter can
 * pick the matching layout and read the notice through getNoticeBean.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

public class WeekScoreHeadNotice2Bean implements MultiItemEntity {


    NoticeBean noticeBean;

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }

    @Override
    public int getItemType() {
        // This type constant is the only difference from WeekScoreHeadNoticeBean.
        return WeekHaveRatingsAdapter.ITEM_HEAD2;
    }
}
