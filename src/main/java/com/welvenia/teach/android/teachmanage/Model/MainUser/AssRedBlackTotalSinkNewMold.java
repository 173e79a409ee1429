package com.welvenia.teach.android.teachmanage.Model.MainUser;

import com.welvenia.basic.Utils.MathUtil;

import java.io.Serializable;

/**
 * Red and black counts for one term, plus two free text tip lines.
 */
public class AssRedBlackTotalSinkNewMold implements Serializable {
    private int red;
    private int black;

    private String tipRow1;
    private String tipRow2;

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

    @Override
    public String toString() {
        return "AssRedBlackTotalSinkNewTemp{" +
                "red='" + red + '\'' +
                ", black='" + black + '\'' +
                '}';
    }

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
     * Whole-number percentage of red. With red plus black equal to 0 it returns 0 to avoid
     * dividing by zero.
     */
    public int getProgres() {
        int all = red + black;
        if(all == 0){
            return 0;
        }
        // The percentage divides red * 100 by all in one step, so only the final value is rounded.
        // It depends on how MathUtil.divInt rounds with scale 0.
        // Worked case: red 3 and black 0 gives 300 / 3, which is 100.
        int per = (int) MathUtil.divInt(red * 100, all, 0);
        return per;
    }


}
