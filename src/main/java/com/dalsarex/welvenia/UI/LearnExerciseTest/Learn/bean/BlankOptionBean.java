/*
 * Serializable breakdown for one blank of a fill-in question: the blank's order in arank, plus
 * three RightOptBean groups for right, incomplete and wrong answers.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;

public class BlankOptionBean implements Serializable {
    private int arank;//次序
    private RightOptBean right;//正确选项
    /**
     * Incomplete answers get their own bucket between right and wrong, so each blank has three
     * groups rather than two.
     */
    private RightOptBean incomplete;//不完整选项
    private RightOptBean wrong;//错误选项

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
