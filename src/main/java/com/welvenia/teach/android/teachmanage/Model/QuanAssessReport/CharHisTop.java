/*
 * Holds one row of a ranked score list that Gson decodes from JSON, folding several differently
 * keyed payloads into the same fields through alternate names. Every value except focus is kept as
 * a string, so scores, ranks and counts arrive as text and need parsing before any arithmetic.
 * Implementing Serializable lets a whole row be written by Java serialization.
 */
package com.welvenia.teach.android.teachmanage.Model.QuanAssessReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharHisTop implements Serializable {
    public String ratio;
    /**
     * Gson fills className from either className or clssName when decoding, and always writes
     * className when encoding.
     */
    @SerializedName(value = "className",alternate = {"clssName"})
    public String className;
    public String studentid;
    /**
     * Any listed key fills score, so time values such as fManTime and totals such as sumScore
     * share this one field. If an object holds more than one of these keys, Gson keeps the value
     * it reads last.
     */
    @SerializedName(value = "score",alternate ={"fManTime","kpManTime","bManTime","rManTime","sumScore"})
    public String score;
    public String targetid;
    public String scoreB;
    public String scoreTip;
    public String weighingScore;
    /**
     * This field takes the name from whichever of these keys a payload uses, for example fName or
     * targetName.
     */
    @SerializedName(value = "name", alternate = {"fName", "kpName", "bName", "rName","cmName","targetName"})
    public String name;
    @SerializedName(value = "rank", alternate = {"kpNo", "bNo", "rNo","cmNo"})
    public String rank;
    /**
     * scoreA is also filled from kpScore or sumManTime, so what it holds depends on which payload
     * produced the row.
     */
    @SerializedName(value = "scoreA", alternate = {"kpScore", "sumManTime"})
    public String scoreA;
    public String img;
    public String count;
    /**
     * Unlike the other fields this is an int, so a JSON value here that is not a number makes Gson
     * throw while decoding the row.
     */
    public int focus;
    public String avgScore;
    public String dormitoryCode;

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentid() {
        return studentid;
    }

    public void setStudentid(String studentid) {
        this.studentid = studentid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTargetid() {
        return targetid;
    }

    public void setTargetid(String targetid) {
        this.targetid = targetid;
    }

    public String getScoreB() {
        return scoreB;
    }

    public void setScoreB(String scoreB) {
        this.scoreB = scoreB;
    }

    public String getScoreTip() {
        return scoreTip;
    }

    public void setScoreTip(String scoreTip) {
        this.scoreTip = scoreTip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getScoreA() {
        return scoreA;
    }

    public void setScoreA(String scoreA) {
        this.scoreA = scoreA;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getWeighingScore() {
        return weighingScore;
    }

    public void setWeighingScore(String weighingScore) {
        this.weighingScore = weighingScore;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getFocus() {
        return focus;
    }

    public void setFocus(int focus) {
        this.focus = focus;
    }

    public String getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public String getDormitoryCode() {
        return dormitoryCode;
    }

    public void setDormitoryCode(String dormitoryCode) {
        this.dormitoryCode = dormitoryCode;
    }
}
