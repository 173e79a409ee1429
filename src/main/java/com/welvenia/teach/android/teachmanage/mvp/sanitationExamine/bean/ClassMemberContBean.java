/*
 * Wraps a single read-only count, which is 0 unless set externally.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean;

import java.io.Serializable;

public class ClassMemberContBean implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }
}
