package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;
import java.util.List;
/**
 * A named section (name, sn) of content items. It is read-only, and data may be null.
 */
public class AuditContentItemBean implements Serializable {
    private List<AuditContentInfoBean> data;
    private String name;
    private int sn;

    public List<AuditContentInfoBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public int getSn() {
        return sn;
    }
}
