/*
 * Holds one row of label, content and value text, each with a getter and setter, and is
 * Serializable so it can go into a Bundle.
 */
package com.dalsarex.welvenia_student.mvp.old_class.bean;

import java.io.Serializable;

public class ExplainBean implements Serializable {
    private String label;
    private String content;
    private String value;
    /**
     * Leaves all three fields null; they must be filled through the setters.
     */
    public ExplainBean() {
    }

    /** A legend row: its code (e.g. "A1"), what it stands for, and its score text. */
    public ExplainBean(String label, String content, String value) {
        this.label = label;
        this.content = content;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
