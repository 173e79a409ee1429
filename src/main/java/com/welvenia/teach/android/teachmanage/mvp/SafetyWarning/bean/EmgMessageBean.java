/*
 * Serializable holder for one emergency message as three strings: title, content and an extra
 * field, all mutable through setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.bean;

import java.io.Serializable;

public class EmgMessageBean implements Serializable {

    private String emgTitle;
    private String emgContent;
    private String emgExtra;

    /**
     * Stores the three values as given, with no null checks or copying, so any of them may be null
     * afterwards.
     */
    public EmgMessageBean(String emgTitle, String emgContent, String emgExtra) {
        this.emgTitle = emgTitle;
        this.emgContent = emgContent;
        this.emgExtra = emgExtra;
    }

    public String getEmgTitle() {
        return emgTitle;
    }

    public void setEmgTitle(String emgTitle) {
        this.emgTitle = emgTitle;
    }

    public String getEmgContent() {
        return emgContent;
    }

    public void setEmgContent(String emgContent) {
        this.emgContent = emgContent;
    }

    public String getEmgExtra() {
        return emgExtra;
    }

    public void setEmgExtra(String emgExtra) {
        this.emgExtra = emgExtra;
    }
}
