/*
 * Stores a work-charge form draft as a database row. DBFlow maps the class to a table in
 * TeachDatabase, and BaseModel gives each instance its own save, update, delete and load calls.
 * Rows are told apart by the auto-increment id. The other fields hold the form's values as plain
 * strings and ints.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.welvenia.teach.android.teachmanage.Factory.TeachDatabase;

/**
 * Draft of a work-charge form kept per user in the local database (ChargingDataCache_Table).
 */
@Table(database = TeachDatabase.class)
public class ChargingDataCache extends BaseModel {
    /**
     * A new instance keeps 0 here; the database picks the value when the row is inserted.
     */
    @PrimaryKey(autoincrement = true)
    public int id;
    /**
     * id and userId are the only public fields and are read and written directly; the private
     * fields rely on the standard getter and setter pairs for DBFlow to reach them.
     */
    public String userId;
    /**
     * type, exType and same are ints, so a value never set reads as 0 rather than as missing.
     */
    private int type;
    private String title;
    private String shareContent;
    private String recomment;
    /**
     * The images are held as one String, not a list, so callers encode and decode them themselves.
     */
    private String jsonImageSrc;
    private String recept;
    private int exType;
    /**
     * deadline is free text; nothing here checks its format.
     */
    private String deadline;
    private String range;
    private int same;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getRecomment() {
        return recomment;
    }

    public void setRecomment(String recomment) {
        this.recomment = recomment;
    }

    public String getJsonImageSrc() {
        return jsonImageSrc;
    }

    public void setJsonImageSrc(String jsonImageSrc) {
        this.jsonImageSrc = jsonImageSrc;
    }

    public String getRecept() {
        return recept;
    }

    public void setRecept(String recept) {
        this.recept = recept;
    }

    public int getExType() {
        return exType;
    }

    public void setExType(int exType) {
        this.exType = exType;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public int getSame() {
        return same;
    }

    public void setSame(int same) {
        this.same = same;
    }
}
