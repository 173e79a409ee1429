/*
 * One flexible row shared by many ranking lists. Gson fills it from differently shaped JSON
 * objects by mapping several alternate keys onto the same field, so a name, score, rank or primary
 * score lands in the same place whichever list produced it. All values are strings except focus,
 * and the class is Serializable so rows can be passed along whole. Several list containers in this
 * package hold lists of it.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharHisTop implements   Serializable{

    public String ratio;
    /**
     * Accepts the key className and also clssName; Gson writes it back out only as className.
     */
    @SerializedName(value = "className",alternate = {"clssName"})
    public String className;
    public String studentid;
    /**
     * score is filled from whichever of these keys the JSON object carries; if one object holds
     * more than one of them, Gson keeps the value read last.
     */
    @SerializedName(value = "score",alternate = {"fManTime","kpManTime","bManTime","rManTime","sumScore"})
    public String score;
    public String targetid;
    public String scoreB;
    public String scoreTip;
    /**
     * focus defaults to 0 when its key is absent. Unlike the string fields, a JSON value here that
     * is not an integer makes parsing fail.
     */
    public int focus;
    /**
     * Six alternate keys feed name, letting each list's own name key land in this one field.
     */
    @SerializedName(value = "name",alternate = {"fName", "kpName","bName","rName","cmName","targetName"} )
    public String name;
    @SerializedName(value = "rank",alternate = {"kpNo","bNo","rNo","cmNo"})
    public String rank;
    @SerializedName(value = "scoreA",alternate = {"kpScore","sumManTime"} )
    public String scoreA;
    public String weighingScore;
    public String count;
    public  String  img;
    public String avgScore;
    public String dormitoryCode;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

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
