/*
 * Pairs the fn and sfn strings of one file. The no-argument constructor leaves both null, and the
 * public fields can also be set directly.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class SubFile implements Serializable {

    public String fn;//:测试文档,
    public String sfn;//:测试.docx,

    public SubFile() {

    }

    public SubFile(String fn, String sfn) {
        this.fn = fn;
        this.sfn = sfn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }
}
