/*
 * Serializable payload pairing an id with an evaluation rate, posted by addEvaluation.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean;

import java.io.Serializable;

public class AddEvaluationBean implements Serializable{
    public String id;
    //评价等级
    public String rate;
}
