/*
 * Wraps one NoticeBean as a list row typed WeekHaveRatingsAdapter.ITEM_HEAD5; the payload is
 * unset, and the getter returns null, until setNoticeBean runs.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

public class WeekScoreHeadNoticeBean implements MultiItemEntity {

    NoticeBean noticeBean;

    public NoticeBean getNoticeBean() {
        return noticeBean;
    }

    public void setNoticeBean(NoticeBean noticeBean) {
        this.noticeBean = noticeBean;
    }

    @Override
    public int getItemType() {
        // This constant alone separates it from WeekScoreHeadNotice2Bean.
        return WeekHaveRatingsAdapter.ITEM_HEAD5;
    }
}
