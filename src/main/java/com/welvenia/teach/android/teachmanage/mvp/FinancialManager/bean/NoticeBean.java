package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
/**
 * A notice row. Type 224 keeps it apart from the approver (222) and copy-to (223) rows.
 */
public class NoticeBean implements MultiItemEntity, Serializable {
    private String notice;

    public String getNotice() {
        return notice;
    }

    /** Shown as the notice row of the cost and event review details. */
    @Override
    public int getItemType() {
        return 224;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
