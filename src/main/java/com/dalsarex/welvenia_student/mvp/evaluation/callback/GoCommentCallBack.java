/*
 * Callback that reports a boolean through GoBoolean and a string through goTextData.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.callback;

public interface GoCommentCallBack {

    void GoBoolean(boolean isGo);

    void goTextData(String text);
}
