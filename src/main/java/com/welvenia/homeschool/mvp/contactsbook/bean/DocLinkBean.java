package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

/**
 * A link shown on a contact card: its name and link type.
 */
public class DocLinkBean implements Serializable {
    private String name;
    /**
     * linkType reads 0 when never set, and this class has no setters.
     */
    private int linkType;

    public String getName() {
        return name;
    }

    public int getLinkType() {
        return linkType;
    }
}
