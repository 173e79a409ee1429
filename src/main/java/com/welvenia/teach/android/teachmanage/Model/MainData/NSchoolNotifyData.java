/*
 * Mutable title-and-content pair for a school notice; both fields start null, and each setter
 * replaces its field as given, with no checks.
 */
package com.welvenia.teach.android.teachmanage.Model.MainData;

import java.io.Serializable;

public class NSchoolNotifyData implements Serializable {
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
