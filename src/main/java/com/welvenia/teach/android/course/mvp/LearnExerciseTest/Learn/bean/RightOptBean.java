/*
 * Read-only option statistics with a users list of RightOptUserBean, plus a check flag that
 * callers flip through setCheck.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class RightOptBean implements Serializable {
    /**
     * rate is an int that reads 0 when unassigned, while num is text.
     */
    private int rate;
    private String num;
    private boolean check;
    private List<RightOptUserBean> users;

    public int getRate() {
        return rate;
    }

    public String getNum() {
        return num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<RightOptUserBean> getUsers() {
        return users;
    }
}
