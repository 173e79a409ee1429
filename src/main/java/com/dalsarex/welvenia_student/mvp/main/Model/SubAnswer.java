/*
 * Pairs a practiceid with a list of SubOption answers. Both fields are public and also have
 * getters and setters, so either route reaches the same values.
 */
package com.dalsarex.welvenia_student.mvp.main.Model;

import java.io.Serializable;
import java.util.List;

public class SubAnswer implements Serializable {
     public String practiceid;
     public List<SubOption> answerList;

    public String getPracticeid() {
        return practiceid;
    }

    public void setPracticeid(String practiceid) {
        this.practiceid = practiceid;
    }

    public List<SubOption> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<SubOption> answerList) {
        this.answerList = answerList;
    }
}
