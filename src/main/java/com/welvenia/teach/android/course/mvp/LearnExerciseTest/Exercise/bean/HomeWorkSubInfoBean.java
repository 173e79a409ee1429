/*
 * Detail of one homework question: atype, aname, opts, fn, answerSub, correct, parse, aid, qaid
 * and wcount, mostly read-only, plus answerMap of OptAnswerBean values keyed by string. Only fn
 * and isCollect can be replaced after filling, and answerMap can be changed in place.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean;

import java.io.Serializable;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

public class HomeWorkSubInfoBean implements Serializable {
    /**
     * Starts as an empty HashMap on construction, and getAnswerMap returns this same map, so
     * callers put entries straight into the bean without a null check.
     */
    private Map<String, OptAnswerBean> answerMap = new HashMap<>();
    private int atype;
    private String aname;
    private List<OptsBean> opts;
    private List<String> fn;
    private List<String> answerSub;
    private List<String> correct;
    private String parse;
    /**
     * An int, not a boolean; setIsCollect lets callers change it in place.
     */
    private int isCollect;
    private String aid;
    private String qaid;
    private String wcount;

    public Map<String, OptAnswerBean> getAnswerMap() {
        return answerMap;
    }

    public int getAtype() {
        return atype;
    }

    public String getAname() {
        return aname;
    }

    public List<OptsBean> getOpts() {
        return opts;
    }

    public List<String> getFn() {
        return fn;
    }

    public void setFn(List<String> fn) {
        this.fn = fn;
    }

    public List<String> getAnswerSub() {
        return answerSub;
    }

    public List<String> getCorrect() {
        return correct;
    }

    public String getParse() {
        return parse;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getAid() {
        return aid;
    }

    public String getQaid() {
        return qaid;
    }

    public String getWcount() {
        return wcount;
    }
}
