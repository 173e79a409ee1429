/*
 * Mutable holder of one comment string, set by the constructor and replaceable through setContent.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String content;

    public CommentBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
