/*
 * Serializable value holder with getters and setters for a subject entry: an sn string, an int
 * score, time and level text, and four separate String slots a1 to a4. Nothing is computed or
 * checked, and each setter stores its argument exactly as given, null included.
 */
package com.dalsarex.welvenia_student.Model.MainUser;

import java.io.Serializable;

public class TeacherSubjectDataList implements Serializable {
    private String sn;
    /**
     * This is kept as an int, so an unset score reads 0 and cannot be told apart from a real zero.
     */
    private int score;
    private String time;
    private String level;
    /**
     * The four slots are separate fields, not a list, so a fifth slot would need its own field and
     * accessor pair.
     */
    private String a1;
    private String a2;
    private String a3;
    private String a4;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getA1() {
        return a1;
    }

    public void setA1(String a1) {
        this.a1 = a1;
    }

    public String getA2() {
        return a2;
    }

    public void setA2(String a2) {
        this.a2 = a2;
    }

    public String getA3() {
        return a3;
    }

    public void setA3(String a3) {
        this.a3 = a3;
    }

    public String getA4() {
        return a4;
    }

    public void setA4(String a4) {
        this.a4 = a4;
    }

}
