/*
 * Pairs a dt string with a list of FormFileAv entries in av. Both are set only through setters and
 * are kept as given, with no checks.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Submitted value of a file row (dt "10").
 */
public class SubmitBuildFile implements Serializable {
    private String dt;
    private List<FormFileAv> av;

    public String getDt() {
        return dt;
    }

    public void setDt(String dt) {
        this.dt = dt;
    }

    public List<FormFileAv> getAv() {
        return av;
    }

    public void setAv(List<FormFileAv> av) {
        this.av = av;
    }
}
