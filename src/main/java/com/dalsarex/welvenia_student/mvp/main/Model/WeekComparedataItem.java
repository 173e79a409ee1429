/*
 * Holds seven string fields for one entry. Only rate, tar, done and name have accessors here;
 * value, week and rank have none.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class WeekComparedataItem implements Serializable {

    private String done;

    private String tar;

    private String rate;

    private String name;

    private String value;

    private String week;

    private String rank;

    public void setRate(String rate) {
        this.rate = rate;
    }

    // 未给出比率时默认为 "5"
    public String getRate() {
        // Null and the empty string both count as missing. The getter writes the default into the
        // field, so a rate of "" is replaced for good and later reads skip this branch.
        if (rate == null || rate.equals("")){
            setRate("5");
            return rate;
        }else{
            return rate;
        }
    }

    public String getTar() {
        return tar;
    }

    public String getDone() {
        return done;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


}
