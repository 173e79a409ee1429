/*
 * Write-only homework submission body: an rid, text content and a list of HwFileBean entries, each
 * set independently through setters.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class HwSubmitBean implements Serializable {
    private String rid;
    private String content;
    /**
     * Remains null unless setMcontent runs.
     */
    private List<HwFileBean> mcontent;

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMcontent(List<HwFileBean> mcontent) {
        this.mcontent = mcontent;
    }
}
