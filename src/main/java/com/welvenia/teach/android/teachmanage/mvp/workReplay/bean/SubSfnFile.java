/*
 * Holds the same fn and sfn pair as FilesBean, but adds getters and setters beside the public
 * fields.
 */
package com.welvenia.teach.android.teachmanage.mvp.workReplay.bean;

import java.io.Serializable;

public class SubSfnFile implements Serializable {
    public String fn;
    public String sfn;

    /**
     * Leaves both fields null, for code that fills them later through the setters.
     */
    public SubSfnFile() {
    }

    public SubSfnFile(String fn, String sfn) {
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
