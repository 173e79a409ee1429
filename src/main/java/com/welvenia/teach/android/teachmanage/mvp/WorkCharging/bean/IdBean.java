package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/**
 * The ids of one shared item in a list handed to the detail screen, so it can page through
 * them: cid (or aid) and rid (empty where there is none).
 */
public class IdBean implements Serializable {
    /**
     * Set once by the constructor and never changed; there are no setters.
     */
    private String cid;
    private String rid;

    public IdBean(String cid, String rid) {
        this.cid = cid;
        this.rid = rid;
    }

    public String getCid() {
        return cid;
    }

    public String getRid() {
        return rid;
    }
}
