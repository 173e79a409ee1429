/*
 * Read-only entry holding a name, an icon URL and a rid. needday is an int but signedcount is a
 * String, so signedcount must be parsed before comparing progress.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class TargetHabitBaseBean implements Serializable {
    private String iconurl;
    private String name;
    private int needday;
    private String signedcount;
    private String rid;

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public int getNeedday() {
        return needday;
    }

    public String getSignedcount() {
        return signedcount;
    }

    public String getRid() {
        return rid;
    }
}
