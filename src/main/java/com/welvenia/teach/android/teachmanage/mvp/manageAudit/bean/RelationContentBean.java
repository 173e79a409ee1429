/*
 * Pairs a relation id with its title as two strings set together at construction.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean;

import java.io.Serializable;

public class RelationContentBean implements Serializable {

    private String relationid;
    private String rtitle;

    /**
     * This is the only constructor, so both values must be known when the object is created; the
     * setters can change them later.
     */
    public RelationContentBean(String relationid, String rtitle) {
        this.relationid = relationid;
        this.rtitle = rtitle;
    }

    public String getRelationid() {
        return relationid;
    }

    public void setRelationid(String relationid) {
        this.relationid = relationid;
    }

    public String getRtitle() {
        return rtitle;
    }

    public void setRtitle(String rtitle) {
        this.rtitle = rtitle;
    }
}
