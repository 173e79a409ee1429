/*
 * Serializable grouping of CorrectingBean entries into three lists: unfinished, corrected and
 * correcting. The fields are package-private, so classes in this package can read them directly as
 * well as through the getters. Each list stays null until it is set.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CorrectStatBean implements Serializable {

    List<CorrectingBean> unfinished;
    List<CorrectingBean> corrected;
    List<CorrectingBean> correcting;

    public List<CorrectingBean> getCorrecting() {
        return correcting;
    }

    public void setCorrecting(List<CorrectingBean> correcting) {
        this.correcting = correcting;
    }

    public List<CorrectingBean> getCorrected() {
        return corrected;
    }

    public void setCorrected(List<CorrectingBean> corrected) {
        this.corrected = corrected;
    }

    public List<CorrectingBean> getUnfinished() {
        return unfinished;
    }

    public void setUnfinished(List<CorrectingBean> unfinished) {
        this.unfinished = unfinished;
    }
}
