package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;
/**
 * Setters only; content and items are never read back here, and items stays null unless set.
 */
public class SubAuditTag implements Serializable {
    private String content;
    private List<String> items;

    public void setContent(String content) {
        this.content = content;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }
}
