/*
 * Read-only score and percent, both strings; callers must parse them, and either may be null.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean;

import java.io.Serializable;

public class BlankBean implements Serializable {
    private String score;

    public String getScore() {
        return score;
    }
    private String percent;

    public String getPercent() {
        return percent;
    }
}
