/*
 * Plain serializable holder of one range option: three strings, an int type and a check flag, each
 * with a getter and a setter. No value is checked, so nulls are stored as given; type starts at 0
 * and check starts false.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean;

import java.io.Serializable;

public class RandTypeBean implements Serializable {
    private String range;
    private String result;
    private String details;
    private int type;
    private boolean check;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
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
