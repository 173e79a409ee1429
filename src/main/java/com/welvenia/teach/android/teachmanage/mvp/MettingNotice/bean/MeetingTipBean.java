/*
 * Read-only serializable wrapper around one issue string, which stays null unless set from
 * outside.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingTipBean implements Serializable {
    private String issue;

    public String getIssue() {
        return issue;
    }

}
