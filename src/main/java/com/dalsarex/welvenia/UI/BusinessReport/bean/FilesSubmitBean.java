/*
 * Mutable fn and sfn pair with the same fields as ASiginItemFiles but without the Serializable
 * interface.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

public class FilesSubmitBean {
    private String fn;
    private String sfn;

    public String getSfn() {
        return sfn;
    }

    public void setSfn(String sfn) {
        this.sfn = sfn;
    }

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

}
