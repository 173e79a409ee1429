/*
 * Holds two ClsCharHisTop lists, keyPointTarget and keyPointTargetRule. Each is filled from the
 * JSON key of the same name and left null when that key is absent. MngWarnCharRankClsBean carries
 * this object as its data.
 */
package com.dalsarex.welvenia_student.Model.QuanAssessReport;

import java.io.Serializable;
import java.util.List;

public class MngWarnCharClsRank implements Serializable {
    public List<ClsCharHisTop> keyPointTarget;
    public List<ClsCharHisTop> keyPointTargetRule;

    public List<ClsCharHisTop> getKeyPointTarget() {
        return keyPointTarget;
    }

    public void setKeyPointTarget(List<ClsCharHisTop> keyPointTarget) {
        this.keyPointTarget = keyPointTarget;
    }

    public List<ClsCharHisTop> getKeyPointTargetRule() {
        return keyPointTargetRule;
    }

    public void setKeyPointTargetRule(List<ClsCharHisTop> keyPointTargetRule) {
        this.keyPointTargetRule = keyPointTargetRule;
    }
}
