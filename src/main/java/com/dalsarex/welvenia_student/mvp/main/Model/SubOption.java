/*
 * Pairs a snapid with a list of answer strings. getAnswer returns the list itself, so edits to it
 * change this object.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SubOption implements Serializable {
    private String snapid;
    private List<String> answer;

    public String getSnapid() {
        return snapid;
    }

    public void setSnapid(String snapid) {
        this.snapid = snapid;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

}
