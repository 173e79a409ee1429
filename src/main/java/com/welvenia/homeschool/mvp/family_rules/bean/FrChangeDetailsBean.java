/*
 * Holds a rule change: author image, title, time and name, plus a history string with its own
 * historytime. Every field is a read-only string that stays null until filled.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class FrChangeDetailsBean implements Serializable {
    private String userimg;
    private String title;
    private String time;
    private String name;
    private String history;
    private String historytime;

    public String getUserimg() {
        return userimg;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getHistory() {
        return history;
    }

    public String getHistorytime() {
        return historytime;
    }
}
