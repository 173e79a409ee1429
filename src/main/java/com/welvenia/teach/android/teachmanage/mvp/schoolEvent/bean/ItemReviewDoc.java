/*
 * Attachment row of the event review detail: it holds a list of FilesBean and reports
 * CampusEventsReviewAdapter's ITEM_DOC as its type. FilesBean has no import, so it comes from this
 * same package.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.CampusEventsReviewAdapter;
public class ItemReviewDoc implements MultiItemEntity, Serializable {
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /** Shown as the attachment row of the event review detail. */
    @Override
    public int getItemType() {
        return CampusEventsReviewAdapter.ITEM_DOC;
    }
}
