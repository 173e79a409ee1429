/*
 * Carries an explanation text, a reissue string and a list of ScoresBean entries for an apply
 * screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：申请功能bean
 */

public class ApplyFunctionalBean implements Serializable {

    public String explain;
    public String reissue;
    public List<ScoresBean> scores;

}
