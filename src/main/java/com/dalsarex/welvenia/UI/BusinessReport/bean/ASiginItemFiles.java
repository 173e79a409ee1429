/*
 * Serializable pair of file strings, fn and sfn, each with a getter and a setter. FilesSubmitBean
 * has the same fields but is not Serializable.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

import java.io.Serializable;

public class ASiginItemFiles implements Serializable {
    private String fn ;
    private String sfn ;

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
