/*
 * Carries one title string for CampusEventsReviewAdapter. getItemType gives it the middle-title
 * layout, so each section heading is one entry of the adapter's flat list.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.CampusEventsReviewAdapter;
public class ReviewDataBeanMiddleTitleBean implements MultiItemEntity, Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Shown as a section title of the event review detail. */
    @Override
    public int getItemType() {
        return CampusEventsReviewAdapter.ITEM_MIDDLE_TITLE;
    }
}
