/*
 * Holds one selectable interview type as plain serializable state: a display title, a numeric type
 * id and a checked flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

/**
 * An interview type choice (on site, video, phone) and whether it is chosen.
 */
public class InterviewTypeBean implements Serializable {
    private String title;
    private int typeId;
    /**
     * False until setCheck(true) is called, as a boolean field starts false.
     */
    private boolean check;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
