package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

/**
 * A title tab of the shared-content screen: its id and name.
 */
public class TitleBean implements Serializable {
    /**
     * Both are strings, null until set. The setters accept any value, including empty.
     */
    private String tid;
    private String name;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
