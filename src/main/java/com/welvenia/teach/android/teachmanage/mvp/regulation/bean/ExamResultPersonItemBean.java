/*
 * Serializable row of seven string values (username, userimg, post, score, duration, ranking,
 * result) and one int status, each reached only through its own getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.bean;

import java.io.Serializable;

/** One person of an exam result list. */
public class ExamResultPersonItemBean implements Serializable {
    private String username;
    private String userimg;
    private String post;
    /**
     * score, duration and ranking are strings, not numbers, so they hold whatever text was set,
     * and sorting or arithmetic on them needs parsing first.
     */
    private String score;
    private String duration;
    private String ranking;
    private String result;
    /**
     * status is the only primitive field; it reads 0 until setStatus is called, while every string
     * field reads null.
     */
    private int status;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
