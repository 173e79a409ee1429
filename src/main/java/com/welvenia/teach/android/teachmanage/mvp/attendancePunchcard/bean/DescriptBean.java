/*
 * A title with its content text, both strings read and written through plain accessors.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

/** One described term of a statistics explanation. */
public class DescriptBean implements Serializable {
    /**
     * Neither field is checked; either may be null until set.
     */
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
