/*
 * Read-only record of a name, rid, an int type, an icon key and a separate iconurl. It has no
 * setters, so values come only from deserialization.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitLibraryBean implements Serializable {
    private String iconurl;
    private String name;
    private String rid;
    private int type;
    private String icon;

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getRid() {
        return rid;
    }

    public int getType() {
        return type;
    }

    public String getIcon() {
        return icon;
    }
}
