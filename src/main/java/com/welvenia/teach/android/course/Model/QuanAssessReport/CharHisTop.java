/*
 * Serializable row for ranking and score tables; Gson maps several alternative JSON keys onto each
 * of the first five fields, so one class can read differently shaped report payloads. Most values,
 * scores and ranks included, are strings, and focus is the only int. Every field is public and
 * also has a getter and setter, so callers may use either.
 */
package com.welvenia.teach.android.course.Model.QuanAssessReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CharHisTop implements Serializable {
    /**
     * When deserializing, Gson fills name from "name" or any listed alternate; if one payload
     * holds several of these keys, the last one read wins.
     */
    @SerializedName(value = "name",alternate = {"fName","kpName","bName","rName","cmName","targetName"})
    public String name;//班级名称 项目名称 报包名称 点名项目 卫生项目 指标名称
    /**
     * Rank stays a string, so sorting by it is lexicographic unless parsed first: "10" sorts
     * before "2".
     */
    @SerializedName(value = "rank",alternate = {"kpNo","bNo","rNo","cmNo"})
    public String rank;//排名编号
    /**
     * The alternate "clssName" lets payloads using that spelling still fill className.
     */
    @SerializedName(value = "className", alternate = {"clssName"})
    public String className;//班级名称
    /**
     * sumScore and the various ManTime keys all land in score, so its meaning depends on which
     * payload was parsed.
     */
    @SerializedName(value = "score",alternate = {"fManTime","kpManTime","bManTime","rManTime","sumScore"})
    public String score;//总分 当前分值 积分值 分值
    /**
     * Shares keys the same way as score: kpScore and sumManTime both feed scoreA.
     */
    @SerializedName(value = "scoreA",alternate = {"kpScore","sumManTime"})
    public String scoreA;//1统计扣分 2统计加分 3扣分 --当前得分  -人次
    public String scoreB;//1统计扣分 2统计加分 3扣分 --加权得分
    public String scoreTip;//百分比 /  --加分/人次  --扣分/类别
    public String targetid;//指标id
    public String img;//头像
    public String count;//人数/班级
    public String studentid;//学生id
    public String ratio;//比率
    /**
     * Being an int, a payload without a focus key leaves it at 0, which is neither of the two
     * values in the comment.
     */
    public int focus;//是否重点关注，1：是，2：否
    public String avgScore;//平均分
    public String weighingScore;//加权得分
    public String dormitoryCode;//宿舍编号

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
