/*
 * Holds three ClassCharHisTop lists: top three, queen three and a full list. The field names are
 * the JSON keys, so a response using other keys leaves these null. GradeScoreRank maps the same
 * three keys as alternates onto CharHisTop lists instead.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class ClsGradeScoreRank implements Serializable {

      public  List<ClassCharHisTop> topThreeRankList;
      public  List<ClassCharHisTop> queenThreeRankList;
      public  List<ClassCharHisTop> list;


    public List<ClassCharHisTop> getTopThreeRankList() {
        return topThreeRankList;
    }

    public void setTopThreeRankList(List<ClassCharHisTop> topThreeRankList) {
        this.topThreeRankList = topThreeRankList;
    }

    public List<ClassCharHisTop> getQueenThreeRankList() {
        return queenThreeRankList;
    }

    public void setQueenThreeRankList(List<ClassCharHisTop> queenThreeRankList) {
        this.queenThreeRankList = queenThreeRankList;
    }

    public List<ClassCharHisTop> getList() {
        return list;
    }

    public void setList(List<ClassCharHisTop> list) {
        this.list = list;
    }
}
