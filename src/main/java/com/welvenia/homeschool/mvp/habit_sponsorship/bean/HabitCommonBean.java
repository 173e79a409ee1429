/*
 * Serializable holder of four integers for a habit (moodremind, finishremind, state and
 * signedcount), each with a plain getter and setter. The code gives their values no range or
 * meaning of its own.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitCommonBean implements Serializable {

    /**
     * The fields are package-private, so code in the same package can reach them without the
     * accessors.
     */
    int moodremind;
    int finishremind;
    int state;
    int signedcount;

    public int getMoodremind() {
        return moodremind;
    }

    public void setMoodremind(int moodremind) {
        this.moodremind = moodremind;
    }

    public int getFinishremind() {
        return finishremind;
    }

    public void setFinishremind(int finishremind) {
        this.finishremind = finishremind;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSignedcount() {
        return signedcount;
    }

    public void setSignedcount(int signedcount) {
        this.signedcount = signedcount;
    }
}
