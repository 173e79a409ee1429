/*
 * Read-only triple of name, realname and rate strings; rate is text, so parse it before numeric
 * use.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;

public class SelfGrowClassBean implements Serializable {
    private String name;
    private String realname;
    private String rate;


    public String getName() {
        return name;
    }

    public String getRealname() {
        return realname;
    }

    public String getRate() {
        return rate;
    }
}
