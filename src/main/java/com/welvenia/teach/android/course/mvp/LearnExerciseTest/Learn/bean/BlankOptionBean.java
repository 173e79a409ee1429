/*
 * Serializable holder for one arank with three RightOptBean outcomes, right, incomplete and wrong,
 * all accessed through plain getters and setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class BlankOptionBean implements Serializable{

    private int arank;
    private RightOptBean right;
    /**
     * incomplete is the extra outcome here beside right and wrong, all three sharing the
     * RightOptBean type.
     */
    private RightOptBean incomplete;
    private RightOptBean wrong;

    public int getArank() {
        return arank;
    }

    public void setArank(int arank) {
        this.arank = arank;
    }

    public RightOptBean getRight() {
        return right;
    }

    public void setRight(RightOptBean right) {
        this.right = right;
    }

    public RightOptBean getIncomplete() {
        return incomplete;
    }

    public void setIncomplete(RightOptBean incomplete) {
        this.incomplete = incomplete;
    }

    public RightOptBean getWrong() {
        return wrong;
    }

    public void setWrong(RightOptBean wrong) {
        this.wrong = wrong;
    }
}
