/*
 * Read-only attachment entry of a correction record, holding an integer type and the fn, source
 * and viedolen strings as sent.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class CorrectAttachBean implements Serializable {
    private int type;
    private String fn;
    private String source;
    private String viedolen;

    public int getType() {
        return type;
    }

    public String getFn() {
        return fn;
    }

    public String getSource() {
        return source;
    }

    public String getViedolen() {
        return viedolen;
    }
}
