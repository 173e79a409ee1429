/*
 * Serializable row for one ranked entry: an int sort position, an id, a name and four measures
 * kept as strings, each with a plain getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

public class RegSingleOrganationBean implements Serializable{

    /**
     * sort is 0 until set, so a row that was never given a rank reads as 0.
     */
    private int sort; //排名编号
    private String rid;//班级id
    private String name;
    private String readratio;//阅读率
    /**
     * The speed and score fields are strings, so any number formatting or parsing belongs to
     * whoever reads them.
     */
    private String readspeed;
    private String testspeed;
    private String testscore;//考试加权平均分

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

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

    public String getReadratio() {
        return readratio;
    }

    public void setReadratio(String readratio) {
        this.readratio = readratio;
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

    public String getTestscore() {
        return testscore;
    }

    public void setTestscore(String testscore) {
        this.testscore = testscore;
    }
}
