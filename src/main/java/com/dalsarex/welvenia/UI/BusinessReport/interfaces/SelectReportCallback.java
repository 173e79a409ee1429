/*
 * Callback for a selection popup: one method for cancelling and one that receives the chosen
 * value.
 */
package com.dalsarex.welvenia.UI.BusinessReport.interfaces;

public interface SelectReportCallback {
    //取消
    void nocofig();

    //选择
    void config(Object object);
}
