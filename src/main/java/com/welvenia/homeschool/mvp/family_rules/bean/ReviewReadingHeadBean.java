/*
 * Serializable holder for one boolean, false until set, read through isPlaying and written through
 * setPlaying.
 */
package com.welvenia.homeschool.mvp.family_rules.bean;

import java.io.Serializable;

public class ReviewReadingHeadBean implements Serializable {

    private boolean isPlaying;  //渲染头像外环

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
