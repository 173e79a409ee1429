/*
 * Read-only record of title, rank and amark strings; rank is held as text, so callers needing a
 * number must parse it.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class TopicAnswerBean implements Serializable {
    private String title;
    private String rank;
    private String amark;

    public String getTitle() {
        return title;
    }

    public String getRank() {
        return rank;
    }

    public String getAmark() {
        return amark;
    }
}
