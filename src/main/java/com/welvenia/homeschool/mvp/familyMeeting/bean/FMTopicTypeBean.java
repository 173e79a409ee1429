/*
 * Holds a topic type with a name and a tid, plus a checked flag that starts false and is the only
 * field with a setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FMTopicTypeBean implements Serializable {
    private String name;
    private boolean checked;
    private String tid;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getTid() {
        return tid;
    }
}
