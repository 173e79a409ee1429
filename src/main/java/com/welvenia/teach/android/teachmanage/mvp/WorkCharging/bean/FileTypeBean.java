/*
 * Describes one file by fn, source and an int type; CommitChargingBean.CtypeBean.SfnsBean has the
 * same fields but is a separate class, so converting between them needs a field-by-field copy.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean;

import java.io.Serializable;

public class FileTypeBean implements Serializable {
    private String fn;
    private String source;
    private int type;

    public String getFn() {
        return fn;
    }

    public void setFn(String fn) {
        this.fn = fn;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
