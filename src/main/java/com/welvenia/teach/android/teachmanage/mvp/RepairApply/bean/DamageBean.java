package com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean;

import java.io.Serializable;

/**
 * One damage level of a repair (id "1".."n" in list order) and its text.
 */
public class DamageBean implements Serializable {
    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
