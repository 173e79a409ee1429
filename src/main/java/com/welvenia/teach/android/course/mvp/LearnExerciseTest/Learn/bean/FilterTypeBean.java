/*
 * Immutable pairing of an int type code with the label shown for it, fixed at construction and
 * exposed through two getters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class FilterTypeBean implements Serializable {
    private String typeName;
    private int type;

    public FilterTypeBean(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getType() {
        return type;
    }
}
