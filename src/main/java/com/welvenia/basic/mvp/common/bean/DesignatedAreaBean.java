/*
 * Pairs a type string with a relationid; both are set by the constructor or by writing the public
 * fields directly.
 */
package com.welvenia.basic.mvp.common.bean;

import java.io.Serializable;

public class DesignatedAreaBean implements Serializable {
    public String type;
    public String relationid;

    public DesignatedAreaBean(String type, String relationid) {
        this.type = type;
        this.relationid = relationid;
    }
}
