/*
 * Read-only holder of a single state String, with no setter.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class Habitalleggs implements Serializable {
    private String state;

    public String getState() {
        return state;
    }
}
