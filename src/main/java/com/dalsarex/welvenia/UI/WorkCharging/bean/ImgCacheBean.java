/*
 * Holds three strings, csource, cfn and fn, each null until set. RecordCacheBean keeps lists of
 * these objects.
 */
package com.dalsarex.welvenia.UI.WorkCharging.bean;

import java.io.Serializable;

public class ImgCacheBean implements Serializable {
    private String csource;
    private String cfn;
    private String fn;

    public String getCsource() {
        return csource;
    }

    public void setCsource(String csource) {
        this.csource = csource;
    }

    public String getCfn() {
        return cfn;
    }

    public void setCfn(String cfn) {
        this.cfn = cfn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }
}
