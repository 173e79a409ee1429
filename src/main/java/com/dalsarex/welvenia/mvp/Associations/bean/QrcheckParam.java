/*
 * Read-only scan parameters: the rid string, and ot, which reads 0 when the data omits it.
 */
package com.dalsarex.welvenia.mvp.Associations.bean;

import java.io.Serializable;

/**
 * 扫码结果里的参数：rid 是对象 id，ot 是打开方式。
 */
public class QrcheckParam implements Serializable {

    private String rid;
    private int ot;

    public String getRid() {
        return rid;
    }

    public int getOt() {
        return ot;
    }
}
