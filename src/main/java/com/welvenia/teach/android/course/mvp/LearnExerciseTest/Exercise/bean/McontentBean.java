/*
 * Media entry: int type, fn and a viedolen string, plus a playing flag that starts false. viedolen
 * and playing have setters, so callers can update them on a loaded entry.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;

public class McontentBean implements Serializable {
    private int type;
    private String fn;
    private String viedolen;
    private boolean playing;

    public int getType() {
        return type;
    }

    public String getFn() {
        return fn;
    }

    public String getViedolen() {
        return viedolen;
    }

    public void setViedolen(String viedolen) {
        this.viedolen = viedolen;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
