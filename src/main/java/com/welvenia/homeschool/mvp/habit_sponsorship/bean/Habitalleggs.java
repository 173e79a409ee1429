package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class Habitalleggs implements Serializable {
    private int state;

    public int getState() {
        return state;
    }
}
