package com.dalsarex.welvenia_student.mvp.evaluation.bean;

import java.io.Serializable;

public class EvaHistoryBean implements Serializable {
    private String year;
    private String data;
    private String total;
    private String score;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

}
