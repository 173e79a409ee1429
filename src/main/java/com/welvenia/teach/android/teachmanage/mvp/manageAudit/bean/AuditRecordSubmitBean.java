package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The audit record sent for an audit (aid) of a group (gid): one item per audited content.
 */
public class AuditRecordSubmitBean implements Serializable {
    private String gid;
    private String aid;
    /**
     * Null until setItems is called. getItems returns the stored list itself, so changing that
     * list changes what is sent.
     */
    private List<AuditRecordItemBean> items;

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public List<AuditRecordItemBean> getItems() {
        return items;
    }

    public void setItems(List<AuditRecordItemBean> items) {
        this.items = items;
    }
}
