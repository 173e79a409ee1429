/*
 * Stores one titled text pair, typetitle and typedata, each a String with no validation; it is
 * Serializable, so it can be written with Java serialization.
 */
package com.dalsarex.welvenia.UI.BusinessReport.bean;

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

    /**
     * typetitle : 汇报事件
     * typedata : 测试第一次报表提交，testing
     */
}
