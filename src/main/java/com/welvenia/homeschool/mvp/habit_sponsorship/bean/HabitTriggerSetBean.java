/*
 * Mutable record of a name, a tid and an int rank. Nothing here orders by rank or checks tid, so
 * sorting and lookup are up to the code using it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitTriggerSetBean implements Serializable {
    private String name;
    private String tid;
    private int rank;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
