/*
 * Serializable statistics for one essay item: rank, correct rate, number of responders, score
 * rate, and the responders themselves as RightOptUserBean entries.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class EssayOptionBean implements Serializable {

    private int rank;//序号
    private int rpercent;//正确率
    private int num;//答题人数
    private int rate;//得分率
    /**
     * Holds one entry for each responder. This class does not tie the list's size to num, so the
     * two can differ if the data disagrees.
     */
    private List<RightOptUserBean> users;//回答人的ID,"id":答题人ID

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
