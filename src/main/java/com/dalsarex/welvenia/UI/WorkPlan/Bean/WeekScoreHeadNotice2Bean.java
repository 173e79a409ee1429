/*
 * Wraps one NoticeBean as a multi-item list row of view type 107; the notice stays null until
 * setNoticeBean runs.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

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
        return 107;
    }
}
