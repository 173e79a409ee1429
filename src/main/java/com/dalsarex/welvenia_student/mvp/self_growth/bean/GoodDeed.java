/*
 * Holds two counts from a good-deed response, amount and keepDays, each a plain int with a getter
 * and setter and no range checks.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class GoodDeed implements Serializable {
    private int amount;
    private int keepDays;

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
