/*
 * Holder keyed by systemid with a title, an int type and a check flag. setCheck changes the flag
 * on the same instance, so anyone holding the item sees the new state without replacing it.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One exam result filter item. */
public class ExamResItemBean implements Serializable {
    private String systemid;
    private String title;
    private int type;
    /**
     * check defaults to false, so a newly built item starts with check false.
     */
    private boolean check;

    public String getSystemid() {
        return systemid;
    }

    public void setSystemid(String systemid) {
        this.systemid = systemid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
