/*
 * Holds score statistics plus display and push settings as plain int fields, serializable so it
 * can be passed whole; every setter stores its value with no range or flag check, and nothing here
 * computes or derives a value.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.bean;

import java.io.Serializable;

public class ScoreConfigBean implements Serializable {

    /**
     * 我的班级排名
     */
    private int classrank;
    /**
     * 班级平均分
     */
    private int classavg;
    /**
     * 班级最高分
     */
    private int classtop;
    /**
     * 班级最低分
     */
    private int classlowest;

    /**
     * 我的年级排名
     */
    private int graderank;
    /**
     * 年级平均分
     */
    private int gradeavg;
    /**
     * 年级最高分
     */
    private int gradetop;
    /**
     * 年级最低分
     */
    private int gradelowest;

    /**
     * 成绩等级
     */
    private int level;
    /**
     * 百分制
     */
    private int score;

    /**
     * 是否开启等级
     */

    private int translation;

    /**
     * 推送学生 0isclose  1open
     */
    private int pushstudent;

    /**
     * 推送家长 0isclose  1open
     */
    private int pushparents;

    /**
     * The flag is stored as a raw int, so setPushstudent(2) keeps 2, and callers comparing against
     * the open value decide what anything else means.
     */
    public int getPushstudent() {
        return pushstudent;
    }

    public void setPushstudent(int pushstudent) {
        this.pushstudent = pushstudent;
    }

    public int getPushparents() {
        return pushparents;
    }

    public void setPushparents(int pushparents) {
        this.pushparents = pushparents;
    }

    /**
     * score, level and translation are independent fields; changing translation does not touch
     * score or level here.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getTranslation() {
        return translation;
    }

    public void setTranslation(int translation) {
        this.translation = translation;
    }

    /**
     * The class statistics are ints, so an average such as 85.5 cannot be held by these fields.
     */
    public int getClassrank() {
        return classrank;
    }

    public void setClassrank(int classrank) {
        this.classrank = classrank;
    }

    public int getClassavg() {
        return classavg;
    }

    public void setClassavg(int classavg) {
        this.classavg = classavg;
    }

    public int getClasstop() {
        return classtop;
    }

    public void setClasstop(int classtop) {
        this.classtop = classtop;
    }

    public int getClasslowest() {
        return classlowest;
    }

    public void setClasslowest(int classlowest) {
        this.classlowest = classlowest;
    }

    /**
     * Grade statistics mirror the class ones field for field; nothing here checks that lowest,
     * average and top are in order or that ranks are positive.
     */
    public int getGraderank() {
        return graderank;
    }

    public void setGraderank(int graderank) {
        this.graderank = graderank;
    }

    public int getGradeavg() {
        return gradeavg;
    }

    public void setGradeavg(int gradeavg) {
        this.gradeavg = gradeavg;
    }

    public int getGradetop() {
        return gradetop;
    }

    public void setGradetop(int gradetop) {
        this.gradetop = gradetop;
    }

    public int getGradelowest() {
        return gradelowest;
    }

    public void setGradelowest(int gradelowest) {
        this.gradelowest = gradelowest;
    }
}
