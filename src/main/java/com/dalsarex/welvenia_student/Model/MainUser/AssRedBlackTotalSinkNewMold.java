package com.dalsarex.welvenia_student.Model.MainUser;

import com.dalsarex.stu_utils.Student_MathUtil;

import java.io.Serializable;

/**
 * Red and black totals plus two tip lines. progress is derived from the totals.
 */
public class AssRedBlackTotalSinkNewMold implements Serializable {

    private int red;
    private int black;
    private String tipRow1;

    public String getTipRow1() {
        return tipRow1;
    }

    public void setTipRow1(String tipRow1) {
        this.tipRow1 = tipRow1;
    }

    public String getTipRow2() {
        return tipRow2;
    }

    public void setTipRow2(String tipRow2) {
        this.tipRow2 = tipRow2;
    }

    private String tipRow2;
    @Override
    public String toString() {
        // The label reads ...NewTemp and leaves out the tip rows.
        return "AssRedBlackTotalSinkNewTemp{" +
                "red='" + red + '\'' +
                ", black='" + black + '\'' +
                '}';
    }

    /**
     * The tip rows stay null until they are set.
     */
    public AssRedBlackTotalSinkNewMold(int red, int black) {
        this.red = red;
        this.black = black;
    }

    public int getRed() {
        return red;
    }

    public int getBlack() {
        return black;
    }

    /**
     * Percentage of red out of red plus black, cast to int. red * 100 is divided by the total in
     * one step, so red=3 and black=1 give 75, and red=2 and black=1 give 66.7, which becomes 66.
     */
    public int getProgres(){

        int total = red + black;

        // A zero total returns 0 instead of dividing by zero. A negative sum is not guarded.
        if (total != 0){
            float flt = Student_MathUtil.divFloat(100 * red, total, 1);
            return (int) flt;
        } else {
            return 0;
        }

    }
}
