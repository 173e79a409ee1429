/*
 * Read-only record of a time, name and company string; no code here assigns them, so getters
 * return null until filled, and toString quotes each value.
 */
package com.dalsarex.welvenia.Model.MainUser;

import java.io.Serializable;

/**
 * @描述 学习奖励
 */
public class MeCerEdCerMold implements Serializable{

    private String time;
    private String name;
    private String company;

    @Override
    public String toString() {
        return "MeCerEdCerMold{" +
                "time='" + time + '\'' +
                ", name='" + name + '\'' +
                ", company='" + company + '\'' +
                '}';
    }

    public String getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }
}
