/*
 * Read-only Serializable holder of a score, a name, an integer state and a did string. It has no
 * setters, so its fields are filled only by code that writes them directly.
 */
package com.dalsarex.welvenia.UI.Evaluation.bean;

import java.io.Serializable;

public class GoCommentDataSonItem implements Serializable {
    private String score;
    private String name;
    private int state;
    private String did;

    public String getScore() {
        return score;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    public String getDid() {
        return did;
    }
}
