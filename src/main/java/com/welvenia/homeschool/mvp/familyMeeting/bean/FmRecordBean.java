/*
 * Holds a meeting record: img and fimg strings, title, place and time, the compere, recorder and
 * timekeeper names, an int type, a conclusion, and lists of video, audio and issue entries. Every
 * member is a getter, so the object is only read once filled.
 */
package com.welvenia.homeschool.mvp.familyMeeting.bean;

import java.io.Serializable;
import java.util.List;

public class FmRecordBean implements Serializable {
    private String img;
    private String fimg;
    private String title;
    private String place;
    private String time;
    private String compere;
    private String recorder;
    private String timekeeper;
    private int type;
    private String conclusion;
    /**
     * video and audio share FmAudioVideoBean as their element type. Both lists stay null if never
     * filled, so check them before iterating.
     */
    private List<FmAudioVideoBean> video;
    private List<FmAudioVideoBean> audio;
    /**
     * The getter returns this list itself, so calling setExpand or setSelected on an element
     * changes the entry held here.
     */
    private List<FMIssuesLibBean> issue;

    public String getImg() {
        return img;
    }

    public String getFimg() {
        return fimg;
    }

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public String getTime() {
        return time;
    }

    public String getCompere() {
        return compere;
    }

    public String getRecorder() {
        return recorder;
    }

    public String getTimekeeper() {
        return timekeeper;
    }

    public int getType() {
        return type;
    }

    public String getConclusion() {
        return conclusion;
    }

    public List<FmAudioVideoBean> getVideo() {
        return video;
    }

    public List<FmAudioVideoBean> getAudio() {
        return audio;
    }

    public List<FMIssuesLibBean> getIssue() {
        return issue;
    }
}
