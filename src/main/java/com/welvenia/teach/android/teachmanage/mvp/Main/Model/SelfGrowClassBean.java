/*
 * Mutable, Serializable triple of name, real name and rate strings with plain getters and setters.
 * The rate is text, so callers parse it before any numeric use.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class SelfGrowClassBean implements Serializable {
    private String name;
    private String realname;
    private String rate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
