/*
 * Serializable holder for reading and test figures: paired f and l totals, own speeds, school
 * speeds, and two int flags tied to the speeds. Every member is a plain field with a getter and
 * setter, and nothing is computed here.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegSingleRactionBean implements Serializable {

    /**
     * The f and l totals come in pairs, one pair for reading and one for testing. They are strings
     * and are never compared or checked in this class.
     */
    private String readftotal;
    private String readltotal;
    private String testftotal;
    private String testltotal;
    private String readspeed;
    private String testspeed;
    /**
     * School speeds sit beside the own speeds, but no difference between the two is computed in
     * this class.
     */
    private String schoolreadspeed;
    private String schooltestspeed;
    /**
     * Both flags are 0 when unset. The read flag is named updown and the test flag only down, and
     * their accessors follow those names.
     */
    private int readspeedupdown;
    private int testspeeddown;

    public String getReadftotal() {
        return readftotal;
    }

    public void setReadftotal(String readftotal) {
        this.readftotal = readftotal;
    }

    public String getReadltotal() {
        return readltotal;
    }

    public void setReadltotal(String readltotal) {
        this.readltotal = readltotal;
    }

    public String getTestftotal() {
        return testftotal;
    }

    public void setTestftotal(String testftotal) {
        this.testftotal = testftotal;
    }

    public String getTestltotal() {
        return testltotal;
    }

    public void setTestltotal(String testltotal) {
        this.testltotal = testltotal;
    }

    public String getReadspeed() {
        return readspeed;
    }

    public void setReadspeed(String readspeed) {
        this.readspeed = readspeed;
    }

    public String getTestspeed() {
        return testspeed;
    }

    public void setTestspeed(String testspeed) {
        this.testspeed = testspeed;
    }

    public String getSchoolreadspeed() {
        return schoolreadspeed;
    }

    public void setSchoolreadspeed(String schoolreadspeed) {
        this.schoolreadspeed = schoolreadspeed;
    }

    public String getSchooltestspeed() {
        return schooltestspeed;
    }

    public void setSchooltestspeed(String schooltestspeed) {
        this.schooltestspeed = schooltestspeed;
    }

    public int getReadspeedupdown() {
        return readspeedupdown;
    }

    public void setReadspeedupdown(int readspeedupdown) {
        this.readspeedupdown = readspeedupdown;
    }

    public int getTestspeeddown() {
        return testspeeddown;
    }

    public void setTestspeeddown(int testspeeddown) {
        this.testspeeddown = testspeeddown;
    }
}
