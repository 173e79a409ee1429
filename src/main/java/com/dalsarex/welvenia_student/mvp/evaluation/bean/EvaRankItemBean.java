/*
 * Holds one ranked row as plain text fields with getters and setters, and every value, the rank
 * included, is stored and returned as a String. It is Serializable, so the whole row can be
 * written with Java serialization.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

/**
 * One ranked row of an evaluation result; number is its rank as shown.
 */
public class EvaRankItemBean implements Serializable {
    private String number;
    private String evid;
    private String title;
    private String content;
    private String cValue;
    private String score;
    private String img;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getEvid() {
        return evid;
    }

    public void setEvid(String evid) {
        this.evid = evid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getcValue() {
        return cValue;
    }

    public void setcValue(String cValue) {
        this.cValue = cValue;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Int overload of the rank setter: it converts with String.valueOf, so setNumber(3) stores "3"
     * and setNumber(-1) stores "-1", and getNumber then returns that text. Which overload runs
     * depends on the argument's static type.
     */
    public void setNumber(int number) {
        this.number = String.valueOf(number);
    }
}
