/*
 * Serializable holder of two display time strings and an int type code, each read and written
 * through a plain getter and setter with no checks, so unset fields stay null or zero.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class WorkdutyNotBean implements Serializable {

    private String showtime1;

    private String showtime2;

    private int typetime;

    public String getShowtime1() {
        return showtime1;
    }

    public void setShowtime1(String showtime1) {
        this.showtime1 = showtime1;
    }

    public int getTypetime() {
        return typetime;
    }

    public void setTypetime(int typetime) {
        this.typetime = typetime;
    }

    public String getShowtime2() {
        return showtime2;
    }

    public void setShowtime2(String showtime2) {
        this.showtime2 = showtime2;
    }
}
