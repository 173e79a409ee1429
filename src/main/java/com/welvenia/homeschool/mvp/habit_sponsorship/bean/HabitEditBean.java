/*
 * Mutable form of a habit, with a getter and a setter for each field, so a screen can fill it step
 * by step and hand it on. It has the same fields as HabitDeailsBaseBean except iconurl and
 * moodremind, and adds from. Filling one from a details bean means setting each field by hand. The
 * numeric types match, so needday and coefficient carry over as floats without conversion, while
 * mcount stays a String next to the int signedcount. Nothing here validates a value: setters store
 * whatever they receive, including null names or lists and any int for type, state or period.
 */
package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A habit as created or edited: its rule, period, frequency, reminders and sign-in counts.
 */
public class HabitEditBean implements Serializable {
    private String rid;
    private String name;
    private int type;
    private String libid;
    private String icon;
    private int difficulty;
    private int cardinal;
    private float coefficient;
    /**
     * Example: a details bean with needday 21.0f gives setNeedday(21.0f) directly, with no
     * rounding.
     */
    private float needday;
    private String startdate;
    private String tid;
    private String tname;
    private int state;
    private int period;
    private int scount;
    private List<String> frequency;
    private String remindtime;
    private int signedcount;
    private String mcount;
    private List<String> signdate;
    private int internal;
    /**
     * from stays 0 until setFrom is called.
     */
    private int from;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLibid() {
        return libid;
    }

    public void setLibid(String libid) {
        this.libid = libid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public int getCardinal() {
        return cardinal;
    }

    public void setCardinal(int cardinal) {
        this.cardinal = cardinal;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public float getNeedday() {
        return needday;
    }

    public void setNeedday(float needday) {
        this.needday = needday;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getScount() {
        return scount;
    }

    public void setScount(int scount) {
        this.scount = scount;
    }

    public List<String> getFrequency() {
        return frequency;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getFrequency.
     */
    public void setFrequency(List<String> frequency) {
        this.frequency = frequency;
    }

    public String getRemindtime() {
        return remindtime;
    }

    public void setRemindtime(String remindtime) {
        this.remindtime = remindtime;
    }

    public int getSignedcount() {
        return signedcount;
    }

    public void setSignedcount(int signedcount) {
        this.signedcount = signedcount;
    }

    public String getMcount() {
        return mcount;
    }

    public void setMcount(String mcount) {
        this.mcount = mcount;
    }

    public List<String> getSigndate() {
        return signdate;
    }

    /**
     * Like setFrequency, keeps a reference to the given list, so the caller and this bean share
     * it.
     */
    public void setSigndate(List<String> signdate) {
        this.signdate = signdate;
    }

    public int getInternal() {
        return internal;
    }

    public void setInternal(int internal) {
        this.internal = internal;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }
}
