/*
 * Serializable, read-only pair of a name and an int link type, with no setters.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class DocLinkBean implements Serializable {
    private String name;
    private int linkType;

    public String getName() {
        return name;
    }

    public int getLinkType() {
        return linkType;
    }
}
