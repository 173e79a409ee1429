/*
 * Mutable event holder for three independent private int values, each starting at -1 until its own
 * setter is called; the setters accept any value without checks.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

public class HabitRoomEventbus {
    private  int roomevent=-1;
    private int ischeckbox=-1;
    private int detailstarget=-1;

    public int getDetailstarget() {
        return detailstarget;
    }

    public void setDetailstarget(int detailstarget) {
        this.detailstarget = detailstarget;
    }

    public int getRoomevent() {
        return roomevent;
    }

    public void setRoomevent(int roomevent) {
        this.roomevent = roomevent;
    }

    public int getIscheckbox() {
        return ischeckbox;
    }

    public void setIscheckbox(int ischeckbox) {
        this.ischeckbox = ischeckbox;
    }
}
