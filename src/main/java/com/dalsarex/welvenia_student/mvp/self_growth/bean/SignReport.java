/*
 * Pairs a boolean sign flag with a date kept as a String; a new instance reads false and null
 * until the setters run.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.bean;

import java.io.Serializable;

public class SignReport implements Serializable {
    private boolean sign;
    private String date;

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
