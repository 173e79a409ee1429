/*
 * Holds one set of statistics as text fields. They are grouped as all, normal, overtime and unread
 * with their rates; the same four with a 2 suffix; further rates; and sleep1 to sleep6. Five int
 * comparison codes, state1 to state5, sit alongside them. Nothing here computes or checks a value:
 * getters return exactly what was set, and text fields are null until set.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class GeneralStBean implements Serializable{

    /**
     * all : 6000
     * normal : 5000
     * overtime : 700
     * unread : 300
     * rate1 : 150
     * ratea : 92
     * state1 : 0 全校当前值>上期  1 全校当前值<上期  2全校当前值===上期
     * all2 : 600
     * normal2 : 500
     * overtime2 : 97
     * unread2 : 3
     * rate2 : 180
     * rateb : 92
     * rate3 : 180
     * ratec : 92
     * state2 : 0标识>上期  1标识<上期  2标识===上期
     * sleep1 : 2
     * sleep2 : 2
     * sleep3 : 4
     * sleep5 : 6
     * state3 : 0标识>上期  1标识<上期  2标识===上期
     * sleep4 : 2
     * sleep6 : 7
     * state4 : 0标识>上期  1标识<上期  2标识===上期
     * state5 : 0标识>上期  1标识<上期  2标识===上期
     */

    private String all;
    /**
     * In the sample, normal, overtime and unread add up to all: 5000 + 700 + 300 = 6000.
     */
    private String normal;
    private String overtime;
    private String unread;
    private String rate1;
    private String ratea;
    /**
     * An unset state1 is 0, which under the documented codes means the current value is above the
     * previous one, so an absent code cannot be told apart from that case.
     */
    private int state1;
    private String all2;
    /**
     * The suffixed group adds up the same way in the sample: 500 + 97 + 3 = 600.
     */
    private String normal2;
    private String overtime2;
    private String unread2;
    private String rate2;
    /**
     * Rates are kept as text such as "92" or "180", so any numeric use needs parsing first.
     */
    private String rateb;
    private String rate3;
    private String ratec;
    /**
     * state2 to state5 use the same 0, 1 and 2 codes as state1, and each also reads 0 when unset.
     */
    private int state2;
    /**
     * The sleep fields are declared out of numeric order, with sleep5 before sleep4 and sleep6;
     * the order has no effect on any accessor.
     */
    private String sleep1;
    private String sleep2;
    private String sleep3;
    private String sleep5;
    private int state3;
    private String sleep4;
    private String sleep6;
    private int state4;
    private int state5;

    /**
     * Returns the total as text, for example "6000" in the sample.
     */
    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    public String getRate1() {
        return rate1;
    }

    public void setRate1(String rate1) {
        this.rate1 = rate1;
    }

    public String getRatea() {
        return ratea;
    }

    public void setRatea(String ratea) {
        this.ratea = ratea;
    }

    /**
     * Returns the raw code with no range check, so a value outside 0 to 2 passes straight through.
     */
    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    /**
     * Getter for the suffixed total, "600" in the sample.
     */
    public String getAll2() {
        return all2;
    }

    public void setAll2(String all2) {
        this.all2 = all2;
    }

    public String getNormal2() {
        return normal2;
    }

    public void setNormal2(String normal2) {
        this.normal2 = normal2;
    }

    public String getOvertime2() {
        return overtime2;
    }

    public void setOvertime2(String overtime2) {
        this.overtime2 = overtime2;
    }

    public String getUnread2() {
        return unread2;
    }

    public void setUnread2(String unread2) {
        this.unread2 = unread2;
    }

    public String getRate2() {
        return rate2;
    }

    public void setRate2(String rate2) {
        this.rate2 = rate2;
    }

    public String getRateb() {
        return rateb;
    }

    public void setRateb(String rateb) {
        this.rateb = rateb;
    }

    public String getRate3() {
        return rate3;
    }

    public void setRate3(String rate3) {
        this.rate3 = rate3;
    }

    public String getRatec() {
        return ratec;
    }

    public void setRatec(String ratec) {
        this.ratec = ratec;
    }

    public int getState2() {
        return state2;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    public String getSleep1() {
        return sleep1;
    }

    public void setSleep1(String sleep1) {
        this.sleep1 = sleep1;
    }

    public String getSleep2() {
        return sleep2;
    }

    public void setSleep2(String sleep2) {
        this.sleep2 = sleep2;
    }

    public String getSleep3() {
        return sleep3;
    }

    public void setSleep3(String sleep3) {
        this.sleep3 = sleep3;
    }

    public String getSleep5() {
        return sleep5;
    }

    public void setSleep5(String sleep5) {
        this.sleep5 = sleep5;
    }

    public int getState3() {
        return state3;
    }

    public void setState3(int state3) {
        this.state3 = state3;
    }

    public String getSleep4() {
        return sleep4;
    }

    public void setSleep4(String sleep4) {
        this.sleep4 = sleep4;
    }

    public String getSleep6() {
        return sleep6;
    }

    public void setSleep6(String sleep6) {
        this.sleep6 = sleep6;
    }

    public int getState4() {
        return state4;
    }

    public void setState4(int state4) {
        this.state4 = state4;
    }

    public int getState5() {
        return state5;
    }

    public void setState5(int state5) {
        this.state5 = state5;
    }
}
