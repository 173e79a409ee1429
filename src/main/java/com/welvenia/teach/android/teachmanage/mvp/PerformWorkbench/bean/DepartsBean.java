/*
 * A read-only record of one department or person row, with name, module, plan, completion, rate,
 * id and image all kept as strings and exposed through getters only.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.bean;

import java.io.Serializable;
public class DepartsBean implements Serializable {
    private String complete;
    private String module;
    private String name;
    private String plan;
    /**
     * rate is text, so any numeric use must parse it.
     */
    private String rate;
    private String rid;
    private String userImg;

    public String getComplete() {
        return complete;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getPlan() {
        return plan;
    }

    public String getRate() {
        return rate;
    }

    public String getRid() {
        return rid;
    }

    public String getUserImg() {
        return userImg;
    }
}
