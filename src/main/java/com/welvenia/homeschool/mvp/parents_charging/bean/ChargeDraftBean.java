/*
 * Read-only carrier for aid, title, content and an int onlyself value; no constructor or setter
 * here assigns them, so they stay null or 0 unless something outside this class writes them.
 */
package com.welvenia.homeschool.mvp.parents_charging.bean;

import java.io.Serializable;

public class ChargeDraftBean implements Serializable {
    private String aid;
    private String title;
    private String content;
    private int onlyself;

    public String getAid() {
        return aid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getOnlyself() {
        return onlyself;
    }
}
