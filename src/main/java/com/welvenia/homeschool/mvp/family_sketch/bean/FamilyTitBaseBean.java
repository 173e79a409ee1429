package com.welvenia.homeschool.mvp.family_sketch.bean;

import java.io.Serializable;

/**
 * A title of the family sketch tabs.
 */
public class FamilyTitBaseBean implements Serializable {
    /**
     * Null until setTitle is called; nothing here checks its value.
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
