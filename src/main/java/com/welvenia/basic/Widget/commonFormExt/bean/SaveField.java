/*
 * Serializable holder of three public String fields, sf, sv and value, each null until set; the
 * getters and setters read and write them with no checks or conversion.
 */
package com.welvenia.basic.Widget.commonFormExt.bean;

import java.io.Serializable;

public class SaveField implements Serializable {
    public String sf;
    public String sv;
    public String value;

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getSv() {
        return sv;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
