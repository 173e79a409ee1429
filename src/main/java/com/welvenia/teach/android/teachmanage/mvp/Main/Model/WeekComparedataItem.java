/*
 * Serializable weekly comparison row made of name, tar, done and rate strings; only name and rate
 * have setters.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.Model;

import java.io.Serializable;

public class WeekComparedataItem  implements Serializable {

    private String name;
    private String tar;
    private String done;
    private String rate;

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRate() {
        // A null or empty rate is replaced with "5" and stored, so this getter changes the object
        // and every later call also returns "5".
        if (rate == null || rate.equals("")) {
            this.setRate("5");
        }
        return rate;
    }

    public String getTar() {
        return tar;
    }

    public String getDone() {
        return done;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
