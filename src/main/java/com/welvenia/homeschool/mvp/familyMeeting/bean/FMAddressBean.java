/*
 * Holds a named entry with a checked flag that starts false and an identifier. name and checked
 * have setters, while rid only has a getter, so nothing in this class assigns it.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FMAddressBean implements Serializable {
    private String name;
    private boolean checked;
    private String rid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getRid() {
        return rid;
    }
}
