/*
 * Holds the text, image strings and the rid, oid and type strings of one objection, and reports
 * ITEM_COMMIT so ObjectDetailAdapter lays it out apart from the ITEM_COMMIT_CONTENT rows of
 * CommentsBean. Setters store values as given, without validation or copying.
 */
package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;
import com.welvenia.homeschool.mvp.BulletinPublicity.adapter.ObjectDetailAdapter;

/**
 * An objection sent on a bulletin.
 */
public class ObjectionCommitBean implements MultiItemEntity, Serializable {
    private String objection;
    private List<String> oimgs;
    private String rid;
    private String oid;
    /**
     * Kept as a String, so any numeric meaning is left to the code that reads it.
     */
    private String type;

    public String getObjection() {
        return objection;
    }

    public void setObjection(String objection) {
        this.objection = objection;
    }

    public List<String> getOimgs() {
        return oimgs;
    }

    public void setOimgs(List<String> oimgs) {
        this.oimgs = oimgs;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return ObjectDetailAdapter.ITEM_COMMIT;
    }
}
