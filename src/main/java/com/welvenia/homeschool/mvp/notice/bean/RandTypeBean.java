/*
 * Holds type, result, range and details plus a check flag. Only result and check have setters; the
 * other fields are read-only here.
 */
package com.welvenia.homeschool.mvp.notice.bean;

import java.io.Serializable;

public class RandTypeBean implements Serializable {
    private int type;
    private String result;
    private String range;
    private String details;
    /**
     * A boolean field, so it starts false until setCheck is called.
     */
    private boolean check;

    public int getType() {
        return type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRange() {
        return range;
    }

    public String getDetails() {
        return details;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
