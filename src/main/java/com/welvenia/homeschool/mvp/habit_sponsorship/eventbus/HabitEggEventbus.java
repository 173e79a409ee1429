/*
 * Mutable event holder with two public int fields, each starting at -1 until a setter or direct
 * assignment changes it.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.eventbus;

public class HabitEggEventbus {
    public int eggent=-1;
    public int nulleggent=-1;
    public int getEggent() {
        return eggent;
    }

    public void setEggent(int eggent) {
        this.eggent = eggent;
    }
    public int getNulleggent() {
        return nulleggent;
    }
    public void setNulleggent(int eggent) {
        this.nulleggent = eggent;
    }
}
