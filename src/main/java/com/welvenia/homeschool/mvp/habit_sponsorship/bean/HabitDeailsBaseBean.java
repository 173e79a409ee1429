/*
 * Read-only holder of one habit's details. It has no setters, so its fields are filled only by
 * whatever deserializes it, and callers read them through the getters. Being Serializable, it can
 * be stored or passed whole, and each field type here (String, int, float, List<String>) keeps
 * that possible as long as the lists themselves are serializable.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A habit as its detail page shows it: rule, period, frequency, reminders, check-in days and counts.
 */
public class HabitDeailsBaseBean implements Serializable {
    private String rid;
    private String name;
    private int type;
    private String libid;
    private String icon;
    private String iconurl;
    /**
     * moodremind is an int flag. HabitRoomMecordActivity takes a moodremind int in which 1 starts
     * the reminder switch on and any other value leaves it off.
     */
    private int moodremind;
    private int difficulty;
    private int cardinal;
    /**
     * coefficient and needday are floats here. Other beans hold needday as an int or a String, so
     * moving it between them needs a conversion.
     */
    private float coefficient;
    private float needday;
    private String startdate;
    private String tid;
    private String tname;
    private int state;
    private int period;
    private int scount;
    /**
     * frequency and signdate stay null unless the source fills them, so check them before looping.
     */
    private List<String> frequency;
    private String remindtime;
    private int signedcount;
    /**
     * mcount is a String, while signedcount just above is an int.
     */
    private String mcount;
    private List<String> signdate;
    private int internal;

    public String getRid() {
        return rid;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLibid() {
        return libid;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconurl() {
        return iconurl;
    }

    public int getMoodremind() {
        return moodremind;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getCardinal() {
        return cardinal;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public float getNeedday() {
        return needday;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getTid() {
        return tid;
    }

    public String getTname() {
        return tname;
    }

    public int getState() {
        return state;
    }

    public int getPeriod() {
        return period;
    }

    public int getScount() {
        return scount;
    }

    public List<String> getFrequency() {
        return frequency;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public int getSignedcount() {
        return signedcount;
    }

    public String getMcount() {
        return mcount;
    }

    public List<String> getSigndate() {
        return signdate;
    }

    public int getInternal() {
        return internal;
    }
}
