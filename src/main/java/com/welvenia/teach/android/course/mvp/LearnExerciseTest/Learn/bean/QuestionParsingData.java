/*
 * Read-only record for one question item: two string lists, correct and answerSub, an opts list of
 * TopicOptBean, a tfns list of TeacherFnsBean, and scalar fields such as atype and resultper.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean;

import java.util.List;
import java.io.Serializable;

public class QuestionParsingData implements Serializable {
    private String qaid;
    /**
     * correct and answerSub are independent lists; nothing here checks that their sizes match or
     * that either is non-null.
     */
    private List<String> correct;
    private int atype;
    private String atitle;
    private List<String> answerSub;
    private String parse;
    private List<TopicOptBean> opts;
    private int resultper;
    private String aname;
    private List<TeacherFnsBean> tfns;

    public String getQaid() {
        return qaid;
    }

    public List<String> getCorrect() {
        return correct;
    }

    public int getAtype() {
        return atype;
    }

    public String getAtitle() {
        return atitle;
    }

    public List<String> getAnswerSub() {
        return answerSub;
    }

    public String getParse() {
        return parse;
    }

    public List<TopicOptBean> getOpts() {
        return opts;
    }

    public int getResultper() {
        return resultper;
    }

    public String getAname() {
        return aname;
    }

    public List<TeacherFnsBean> getTfns() {
        return tfns;
    }
}
