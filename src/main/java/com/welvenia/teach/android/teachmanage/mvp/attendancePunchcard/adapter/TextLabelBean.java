/*
 * Holds a text label and a selected flag as one Serializable object; the constructor sets both,
 * and the getters and setters read or change them.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import java.io.Serializable;

public class TextLabelBean implements Serializable {
    /*是否选中*/
    private boolean isCheck;
    /*标题*/
    private String textTitle;

    public TextLabelBean(String textTitle, boolean isCheck) {
        this.textTitle = textTitle;
        this.isCheck = isCheck;
    }

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
