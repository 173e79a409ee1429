/*
 * Read-only question payload: int type, answers and analysis text, sname, a child list of
 * OptionBean rows and arr, a list of strings. Both lists read as null rather than empty when
 * unfilled.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.util.List;
import java.io.Serializable;

public class QuestionDataBean implements Serializable {
    private int type;
    private String answers;
    private String sname;
    private List<OptionBean> child;
    private List<String> arr;
    private String analysis;

    public int getType() {
        return type;
    }

    public String getAnswers() {
        return answers;
    }

    public String getSname() {
        return sname;
    }

    public List<OptionBean> getChild() {
        return child;
    }

    public List<String> getArr() {
        return arr;
    }

    public String getAnalysis() {
        return analysis;
    }
}
