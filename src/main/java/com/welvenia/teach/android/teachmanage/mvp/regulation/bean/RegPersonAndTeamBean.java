/*
 * Serializable holder for a person-or-team statistics view: string counts and rates, int state
 * flags, sleep figures, and lists of module, system, rank and teacher beans. Every field has a
 * plain getter and setter with no parsing or checks, so numbers come in and go out as strings and
 * any conversion is left to the reader. Serializing an instance also needs the element classes in
 * its five lists to be serializable.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;
import java.util.List;

public class RegPersonAndTeamBean implements Serializable{

    /**
     * First group of counts and rates, kept as strings; a null or non-numeric value is stored
     * exactly as given.
     */
    private String all;
    private String normal;
    private String overtime;
    private String unread;
    private String rate1;
    private String ratea;

    /**
     * Second group, named like the first with a 2 suffix; each field has its own setter, so
     * filling one group never changes the other.
     */
    private String all2;
    private String normal2;
    private String overtime2;
    private String unread2;
    private String rate2;
    private String rateb;

    /**
     * A third pair of rates, also strings with no check on their form or range.
     */
    private String rate3;
    private String ratec;

    /**
     * The int state flags read 0 until a setter runs; no values for them are named in this class.
     */
    private int state1;
    private int state2;

    /**
     * The three sleep ranges are separate strings, and nothing here checks that they add up to a
     * whole.
     */
    private String sleep1;//0-7
    private String sleep2;//7-8
    private String sleep3;//>8

    private String sleep5;//整体休息率

    private int state3;

    private String sleep4;//集体请假人数
    private String sleep6;//有效休息率
    private int state4;

    /**
     * Each list is kept by reference: the getter returns the very list the setter received, so
     * changes made through either side show in both, and a list that was never set reads as null.
     */
    private List<RegStModuleBean> models;//模块使用情况
    private List<RegSystemBean> system;//个人系统头部分析
    private List<RegSystemBean> system2;//团队系统头部分析

    /**
     * ranks and teachers use different element types, so the two rankings cannot be mixed up in
     * one list.
     */
    private List<TestRankStBean> ranks;//个人班级排名  or  我的团队
    private List<DepartLevelBean> teachers;//年级教师排名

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

    public int getState1() {
        return state1;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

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

    public List<RegStModuleBean> getModels() {
        return models;
    }

    public void setModels(List<RegStModuleBean> models) {
        this.models = models;
    }

    public List<RegSystemBean> getSystem() {
        return system;
    }

    public void setSystem(List<RegSystemBean> system) {
        this.system = system;
    }

    public List<RegSystemBean> getSystem2() {
        return system2;
    }

    public void setSystem2(List<RegSystemBean> system2) {
        this.system2 = system2;
    }

    public List<TestRankStBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<TestRankStBean> ranks) {
        this.ranks = ranks;
    }

    public List<DepartLevelBean> getTeachers() {
        return teachers;
    }

    public void setTeachers(List<DepartLevelBean> teachers) {
        this.teachers = teachers;
    }
}
