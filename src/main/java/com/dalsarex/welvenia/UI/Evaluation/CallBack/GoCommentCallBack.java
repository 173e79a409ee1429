/*
 * A callback with one method that receives a text value and one that receives a boolean flag.
 */
package com.dalsarex.welvenia.UI.Evaluation.CallBack;

public interface GoCommentCallBack {

    void goTextData(String text);
    void GoBoolean(boolean isGo);

}
