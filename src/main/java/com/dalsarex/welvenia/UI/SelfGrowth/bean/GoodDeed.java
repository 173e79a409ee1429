package com.dalsarex.welvenia.UI.SelfGrowth.bean;

import java.io.Serializable;

/**
 * Serializable pair of int values, amount and keepDays, kept private behind getters and setters.
 * Both start at 0 until set.
 */
public class GoodDeed implements Serializable{

    private int amount;
    private int keepDays;            //努力天数

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getKeepDays() {
        return keepDays;
    }

    public void setKeepDays(int keepDays) {
        this.keepDays = keepDays;
    }
}
