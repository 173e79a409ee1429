/*
 * Ranking lists of CharHisTop rows whose first three fields accept two JSON shapes: their own
 * keys, or the top-three, queen-three and full-list keys used by ClsGradeScoreRank. When
 * serializing, Gson writes only the primary names. eCheckGradeList has no alternate, so it is
 * filled only from its own key.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GradeScoreRank implements Serializable {

     @SerializedName(value = "topThirdRankList",alternate = {"topThreeRankList"})
     public  List<CharHisTop> topThirdRankList;
     /**
      * aCheckGradeList takes either aCheckGradeList or plain list; the getter getaCheckGradeList
      * keeps the lower-case a from the field name.
      */
     @SerializedName(value = "aCheckGradeList",alternate = {"list"})
     public  List<CharHisTop> aCheckGradeList;
     @SerializedName(value = "lastThirdRankList",alternate = {"queenThreeRankList"})
     public  List<CharHisTop> lastThirdRankList;
     public  List<CharHisTop> eCheckGradeList;


    public List<CharHisTop> getTopThirdRankList() {
        return topThirdRankList;
    }

    public void setTopThirdRankList(List<CharHisTop> topThirdRankList) {
        this.topThirdRankList = topThirdRankList;
    }

    public List<CharHisTop> getaCheckGradeList() {
        return aCheckGradeList;
    }

    public void setaCheckGradeList(List<CharHisTop> aCheckGradeList) {
        this.aCheckGradeList = aCheckGradeList;
    }

    public List<CharHisTop> getLastThirdRankList() {
        return lastThirdRankList;
    }

    public void setLastThirdRankList(List<CharHisTop> lastThirdRankList) {
        this.lastThirdRankList = lastThirdRankList;
    }

    public List<CharHisTop> geteCheckGradeList() {
        return eCheckGradeList;
    }

    public void seteCheckGradeList(List<CharHisTop> eCheckGradeList) {
        this.eCheckGradeList = eCheckGradeList;
    }
}
