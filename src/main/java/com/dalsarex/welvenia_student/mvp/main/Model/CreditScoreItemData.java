/*
 * Serializable bean with three int values and a String rate, each with a getter and a setter. The
 * ints default to 0 when they are not set.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class CreditScoreItemData implements Serializable {
    private int c1;
    private int c2;
    private int c3;
    private String rate;

    public int getC1() {
        return c1;
    }

    public void setC1(int c1) {
        this.c1 = c1;
    }

    public int getC2() {
        return c2;
    }

    public void setC2(int c2) {
        this.c2 = c2;
    }

    public int getC3() {
        return c3;
    }

    public void setC3(int c3) {
        this.c3 = c3;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

}
