/*
 * Leaf item of the performance response: six strings and an int type, all read-only.
 * SinceItemOutBean groups these items under a name, and type is the only numeric field, reading 0
 * when never assigned.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class SinceItemInner implements Serializable {
    private String authid;
    private String message;
    private String name;
    private String num;
    private String pname;
    private int type;
    private String url;

    public String getAuthid() {
        return authid;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPname() {
        return pname;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
