/*
 * Three CharHisTop lists: a top-three key point list, an improve key point list and a greater
 * discipline list. The field names serve directly as JSON keys, and a missing key leaves its list
 * null. The getters hand back the stored list itself, not a copy.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class MngWarnCharRank  implements Serializable {
     public List<CharHisTop> topThreeKeyPointList;
     public List<CharHisTop> improveKeyPointList;
     public List<CharHisTop> greaterDisciplineList;

    public List<CharHisTop> getTopThreeKeyPointList() {
        return topThreeKeyPointList;
    }

    public void setTopThreeKeyPointList(List<CharHisTop> topThreeKeyPointList) {
        this.topThreeKeyPointList = topThreeKeyPointList;
    }

    public List<CharHisTop> getImproveKeyPointList() {
        return improveKeyPointList;
    }

    public void setImproveKeyPointList(List<CharHisTop> improveKeyPointList) {
        this.improveKeyPointList = improveKeyPointList;
    }

    public List<CharHisTop> getGreaterDisciplineList() {
        return greaterDisciplineList;
    }

    public void setGreaterDisciplineList(List<CharHisTop> greaterDisciplineList) {
        this.greaterDisciplineList = greaterDisciplineList;
    }
}
