/*
 * Holds two ClsCharHisTop lists read from the JSON keys blackBillBoard and redBillboard. The two
 * keys differ in capitalization and Gson matches them exactly, so each spelling must stay as it
 * is.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class RedBlackCharClsRank  implements Serializable {
    public List<ClsCharHisTop> blackBillBoard;
    public List<ClsCharHisTop> redBillboard;

    public List<ClsCharHisTop> getBlackBillBoard() {
        return blackBillBoard;
    }

    public void setBlackBillBoard(List<ClsCharHisTop> blackBillBoard) {
        this.blackBillBoard = blackBillBoard;
    }

    public List<ClsCharHisTop> getRedBillboard() {
        return redBillboard;
    }

    public void setRedBillboard(List<ClsCharHisTop> redBillboard) {
        this.redBillboard = redBillboard;
    }
}
