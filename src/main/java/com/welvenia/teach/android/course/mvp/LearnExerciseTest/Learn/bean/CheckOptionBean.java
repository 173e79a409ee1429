/*
 * Statistics for one answer option: an integer right flag, the amrak and title strings, an integer
 * rate, num as a string, and the users tied to the option as RightOptUserBean entries.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CheckOptionBean implements Serializable {
    private int right;
    private String amrak;
    private String title;
    private int rate;
    private String num;
    private List<RightOptUserBean> users;

    public int getRight() {
        return right;
    }

    public String getAmrak() {
        return amrak;
    }

    public String getTitle() {
        return title;
    }

    public int getRate() {
        return rate;
    }

    public String getNum() {
        return num;
    }

    public List<RightOptUserBean> getUsers() {
        return users;
    }
}
