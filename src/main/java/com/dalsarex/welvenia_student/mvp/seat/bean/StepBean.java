/*
 * Serializable pair of a list of step titles and an int completeStep; both are stored as given,
 * and nothing checks completeStep against the list size or guards a null list.
 */
package com.dalsarex.welvenia_student.mvp.seat.bean;

import java.util.List;

import java.io.Serializable;

public class StepBean implements Serializable {
    private List<String> titles;
    private int completeStep;

    public List<String> getTitles() {
        return titles;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int getCompleteStep() {
        return completeStep;
    }

    public void setCompleteStep(int completeStep) {
        this.completeStep = completeStep;
    }
}
