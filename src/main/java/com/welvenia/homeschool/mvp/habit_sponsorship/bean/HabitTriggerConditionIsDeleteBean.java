/*
 * Serializable holder of a single integer, allow, set and read through its accessors.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitTriggerConditionIsDeleteBean implements Serializable {
    private int allow;

    public int getAllow() {
        return allow;
    }

    public void setAllow(int allow) {
        this.allow = allow;
    }
}
