/*
 * Read-only Serializable wrapper whose only field is one SwitchLessonBean, exposed through
 * getData.
 */
package com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.bean;

import java.io.Serializable;
public class SwitchLessonDetailBean implements Serializable {
    private SwitchLessonBean data;

    public SwitchLessonBean getData() {
        return data;
    }
}
