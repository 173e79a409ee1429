package com.welvenia.homeschool.mvp.BulletinPublicity.bean;

import java.io.Serializable;

/**
 * A file attached to a bulletin as sent: uploaded name and title.
 */
public class SubFile implements Serializable {
    private String fn;
    private String title;

    public SubFile() {
    }

    /**
     * The file name comes first, then the title. Swapping them still compiles, since both are
     * Strings.
     */
    public SubFile(String fn, String title) {
        this.fn = fn;
        this.title = title;
    }

    public String getFn() {
        return fn;
    }

    public String getTitle() {
        return title;
    }
}
