/*
 * Same shape as WeekScoreHeadNotice2Bean but with view type 110, so an adapter can give each its
 * own layout. The notice stays null until set.
 */
package com.dalsarex.welvenia.UI.WorkPlan.Bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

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
        return 110;
    }
}
