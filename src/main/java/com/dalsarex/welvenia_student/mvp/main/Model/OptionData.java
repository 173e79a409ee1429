/*
 * Serializable vote payload pairing a snapid string with the answer list of OptionDataItem
 * choices; both are returned exactly as stored, with no copy and no null check.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class OptionData implements Serializable {
    private String snapid;//""
    private List<OptionDataItem> answer;//投票选项

    public String getSnapid() {
        return snapid;
    }

    public void setSnapid(String snapid) {
        this.snapid = snapid;
    }

    public List<OptionDataItem> getAnswer() {
        return answer;
    }

    public void setAnswer(List<OptionDataItem> answer) {
        this.answer = answer;
    }
}
