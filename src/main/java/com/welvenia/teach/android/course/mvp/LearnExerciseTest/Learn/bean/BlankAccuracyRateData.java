/*
 * Accuracy view data for a fill-in-blank question. It holds the rank and rpercent as strings, an
 * integer diffcult, the stem text, the correct answers as TopicAnswerBean entries, an analysis
 * string and a list of BlankOptionBean options.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.io.Serializable;
import java.util.List;

public class BlankAccuracyRateData implements Serializable {
    private String rank;
    private String rpercent;
    private int diffcult;
    private String stem;
    private List<TopicAnswerBean> answer;
    private String analysis;
    private List<BlankOptionBean> options;

    public String getRank() {
        return rank;
    }

    public String getRpercent() {
        return rpercent;
    }

    public int getDiffcult() {
        return diffcult;
    }

    public String getStem() {
        return stem;
    }

    public List<TopicAnswerBean> getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public List<BlankOptionBean> getOptions() {
        return options;
    }
}
