/*
 * Read-only record of three strings, img, theme and time; with no setters, all stay null unless
 * deserialized.
 */
package com.welvenia.homeschool.mvp.MettingNotice.bean;

import java.io.Serializable;

public class SignCodeBean implements Serializable {
    private String img;
    private String theme;
    private String time;

    public String getImg() {
        return img;
    }

    public String getTheme() {
        return theme;
    }

    public String getTime() {
        return time;
    }
}
