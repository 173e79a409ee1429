/*
 * Holds one url string behind a getter; null until assigned from outside the class.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class VideoMusicInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
