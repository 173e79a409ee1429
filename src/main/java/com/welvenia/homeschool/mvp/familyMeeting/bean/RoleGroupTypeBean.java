package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;

/** A way of turning the family-meeting roles (type 1-5) and its name. */
public class RoleGroupTypeBean implements Serializable {
    private int type;
    private String name;

    /**
     * Immutable once built. The constructor does not check that type falls in any range.
     */
    public RoleGroupTypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
