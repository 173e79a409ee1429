/*
 * A selectable type label; the constructor sets only the name, so isSelect starts false.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;

public class SoreTypeBean implements Serializable {
    public String typeName;
    public boolean isSelect;

    public SoreTypeBean(String typeName) {
        this.typeName = typeName;
    }
}
