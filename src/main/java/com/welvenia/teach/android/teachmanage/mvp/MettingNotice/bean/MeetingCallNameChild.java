/*
 * Read-only serializable row of five strings: realname, pname, type, reason and content. With no
 * setters or constructor arguments, each getter returns null unless the fields are set
 * reflectively.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean;

import java.io.Serializable;

public class MeetingCallNameChild implements Serializable {
    private String realname;
    private String pname;
    private String type;
    private String reason;
    private String content;

    public String getRealname() {
        return realname;
    }

    public String getPname() {
        return pname;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }
}
