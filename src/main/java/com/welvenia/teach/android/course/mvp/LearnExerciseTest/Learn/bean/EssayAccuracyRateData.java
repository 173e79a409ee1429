/*
 * Accuracy view data for an essay question. It has the same shape as the fill-in-blank variant,
 * with rank and rpercent as strings, an integer diffcult, the stem, the correct answers, an
 * analysis and a list of EssayOptionBean options.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class EssayAccuracyRateData implements Serializable {
    private String rank;
    private String rpercent;
    private int diffcult;
    private String stem;
    private List<TopicAnswerBean> answer;
    private String analysis;
    private List<EssayOptionBean> options;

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

    public List<EssayOptionBean> getOptions() {
        return options;
    }
}
