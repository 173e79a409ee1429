/*
 * Event object whose single field names the fragment it concerns, for the time selection step.
 */
package com.welvenia.homeschool.mvp.result_entering.eventbus;

import com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype.SemesterFragment;

/**
 * 成绩录入-时间选择
 */
public class ResultEnteringTimeTypeEventBus {
    /**
     * The initial SemesterFragment name is overwritten by the constructor argument.
     */
    private String fragmentName = SemesterFragment.class.getCanonicalName();

    public ResultEnteringTimeTypeEventBus(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
