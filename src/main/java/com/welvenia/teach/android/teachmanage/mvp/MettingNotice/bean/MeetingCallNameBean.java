/*
 * Read-only serializable holder for a list of MeetingCallNameChild rows plus num and content
 * strings; with no setters, each field stays null unless something fills it from outside.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;
import java.util.List;

public class MeetingCallNameBean implements Serializable {
    private List<MeetingCallNameChild> data;

    public List<MeetingCallNameChild> getData() {
        return data;
    }

    private String num;
    private String content;

    public String getNum() {
        return num;
    }

    public String getContent() {
        return content;
    }
}
