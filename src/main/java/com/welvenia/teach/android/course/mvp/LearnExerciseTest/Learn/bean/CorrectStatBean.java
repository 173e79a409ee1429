/*
 * Serializable holder for three lists of CorrectingBean, named correcting, corrected and
 * unfinished, exposed through getters and setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class CorrectStatBean implements Serializable{
    /**
     * The fields have no access modifier, so code in the same package can read and write them
     * without the accessors.
     */
    List<CorrectingBean> correcting;
    List<CorrectingBean> corrected;
    List<CorrectingBean> unfinished;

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
