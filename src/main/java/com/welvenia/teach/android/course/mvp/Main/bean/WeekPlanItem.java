/*
 * Serializable, getter-only row with a name and four strings: finish, qulity, progress and score.
 * None of them is parsed or checked here.
 */
package com.welvenia.teach.android.course.mvp.Main.bean;

import java.io.Serializable;

public class WeekPlanItem implements Serializable {
    private String name;
    private String finish;
    private String qulity;
    private String progress;
    private String score;

    public String getName() {
        return name;
    }

    public String getFinish() {
        return finish;
    }

    public String getQulity() {
        return qulity;
    }

    public String getProgress() {
        return progress;
    }

    public String getScore() {
        return score;
    }
}
