/*
 * Holds a text and an int type. type has neither getter nor setter, so only the two-argument
 * constructor sets it, and the empty constructor leaves it 0.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class TextItemBean implements Serializable {
    private String txt;
    /** Kind of text row (1 = a duty time). */
    private int type;

    public TextItemBean() {
    }

    public TextItemBean(String txt, int type) {
        this.txt = txt;
        this.type = type;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
