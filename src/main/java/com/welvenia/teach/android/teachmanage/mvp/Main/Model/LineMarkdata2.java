/*
 * Mutable, Serializable triple of strings (totle, text1 and text2) with plain getters and setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class LineMarkdata2 implements Serializable {
    /**
     * This class is a separate type from LineMarkdata and LineMarkdata1 despite identical fields,
     * so code written for one of them does not accept this one.
     */
    private String totle;
    private String text2;
    private String text1;

    public String getTotle() {
        return totle;
    }

    public void setTotle(String totle) {
        this.totle = totle;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }
}
