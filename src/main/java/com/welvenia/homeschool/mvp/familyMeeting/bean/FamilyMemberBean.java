/*
 * Describes one person with name, identity and userid, plus a checked flag that starts false. Only
 * checked can be changed through a setter.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable {
    private String name;
    private String identity;
    private boolean checked;
    private String userid;

    public String getName() {
        return name;
    }

    public String getIdentity() {
        return identity;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUserid() {
        return userid;
    }
}
