package com.welvenia.homeschool.mvp.contactsbook.bean;

import java.io.Serializable;

/**
 * One post row of a teacher's contact card: the post label and its value.
 */
public class Postlist implements Serializable {
    /**
     * Both fields have getters only and stay null unless filled from outside.
     */
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
