/*
 * Serializable, read-only label and value pair, both strings, with no setters or constructor.
 */
package com.welvenia.teach.android.course.Model.MainUser;

import java.io.Serializable;

public class Postlist implements Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
