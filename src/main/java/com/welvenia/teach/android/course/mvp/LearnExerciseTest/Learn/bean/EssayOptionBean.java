/*
 * Serializable holder of four int figures and a list of RightOptUserBean users. It is filled and
 * read only through plain getters and setters, with nothing computed or checked.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class EssayOptionBean implements Serializable {

    /**
     * rank : 3
     * rpercent : 75
     * num : 3
     * rate : 4
     */

    private int rank;
    /**
     * rpercent is an int here, while RightRateBean keeps a field of the same name as a String that
     * holds the percent sign.
     */
    private int rpercent;
    private int num;
    private int rate;
    /**
     * Stays null until setUsers runs, because no empty list is created.
     */
    private List<RightOptUserBean> users;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRpercent() {
        return rpercent;
    }

    public void setRpercent(int rpercent) {
        this.rpercent = rpercent;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public List<RightOptUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<RightOptUserBean> users) {
        this.users = users;
    }
}
