/*
 * Holds the two strings sp and st for one row of CampusEventsReviewAdapter. As a MultiItemEntity
 * it is matched to that adapter's layout through getItemType, and as a Serializable it can travel
 * in a Bundle with the rest of the detail.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.CampusEventsReviewAdapter;
public class KeyValueBeanHeadTime implements MultiItemEntity, Serializable {
    private String sp;
    private String st;

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    /** Shown as the time row under the head of the event review detail. */
    @Override
    public int getItemType() {
        return CampusEventsReviewAdapter.ITEM_HEAD_HEAD_TIME;
    }
}
