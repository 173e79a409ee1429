/*
 * Pairs a dt string with a list of strings in av. Neither has a default, so both read null until
 * they are set.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Submitted value of a picture row (dt "9").
 */
public class SubmitBuildPic implements Serializable {
    private String dt;
    private List<String> av;

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public List<String> getAv() {
        return av;
    }

    public void setAv(List<String> av) {
        this.av = av;
    }
}
