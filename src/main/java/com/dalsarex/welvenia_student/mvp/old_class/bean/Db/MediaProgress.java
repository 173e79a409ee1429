/*
 * Defines a DBFlow table row in StudentAdminAppDatabase that stores a progress value together with
 * userId, rid, type and iscur. The inherited BaseModel methods, such as save, update and delete,
 * write it.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean.Db;

import com.dalsarex.welvenia_student.Factory.StudentAdminAppDatabase;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

@Table(database = StudentAdminAppDatabase.class)
public class MediaProgress extends BaseModel implements Serializable {
    /**
     * A new row leaves id at 0, and DBFlow assigns the next key on insert. Nothing here makes
     * userId plus rid unique, so saving new objects for the same pair adds rows.
     */
    @PrimaryKey(autoincrement = true)
    int id;
    String userId;
    String rid;
    int type;
    int progress;
    int iscur;

    /**
     * DBFlow needs a no-argument constructor to build the rows it loads.
     */
    public MediaProgress() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getIscur() {
        return iscur;
    }

    public void setIscur(int iscur) {
        this.iscur = iscur;
    }

}
