/*
 * Serializable pair of strings, a type title and its data text, with plain accessors and no
 * checks, so either may be null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean;

import java.io.Serializable;

public class OtherTypeData implements Serializable {
    private String typetitle;
    private String typedata;

    public String getTypetitle() {
        return typetitle;
    }

    public void setTypetitle(String typetitle) {
        this.typetitle = typetitle;
    }

    public String getTypedata() {
        return typedata;
    }

    public void setTypedata(String typedata) {
        this.typedata = typedata;
    }
}
