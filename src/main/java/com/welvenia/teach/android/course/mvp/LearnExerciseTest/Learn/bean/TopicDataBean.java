/*
 * Read-only question item with type and diffcult ints, a stem, an options list of TopicOptionBean
 * and a tid, plus a check flag callers toggle through setCheck.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class TopicDataBean implements Serializable {
    private int type;
    private String stem;
    private int diffcult;
    private List<TopicOptionBean> options;
    /**
     * The only mutable field; false until setCheck(true).
     */
    private boolean check;
    private String tid;

    public int getType() {
        return type;
    }

    public String getStem() {
        return stem;
    }

    public int getDiffcult() {
        return diffcult;
    }

    public List<TopicOptionBean> getOptions() {
        return options;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTid() {
        return tid;
    }
}
