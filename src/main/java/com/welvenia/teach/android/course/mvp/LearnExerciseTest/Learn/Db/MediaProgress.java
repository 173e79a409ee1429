package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.Db;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * Last play position of one course media item (rid) for a user, kept in the local database through
 * MediaProgress_Table; iscur 1 marks the item being played.
 */
public class MediaProgress extends BaseModel implements Serializable {
    public int id;
    public String userId;
    public String rid;
    public int type;
    public int progress;
    public int iscur;

    public int getIscur() {
        return iscur;
    }

    public int getProgress() {
        return progress;
    }

    public String getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    /**
     * iscur is the only field with a setter. The other fields are public and can be written
     * directly.
     */
    public void setIscur(int iscur) {
        this.iscur = iscur;
    }
}
