/*
 * Holds a topic with name, content and identifier, plus a checked flag that starts false. checked
 * is the only field with a setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FMTopicBean implements Serializable {
    private boolean checked;
    private String content;
    private String name;
    private String rid;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getRid() {
        return rid;
    }
}
