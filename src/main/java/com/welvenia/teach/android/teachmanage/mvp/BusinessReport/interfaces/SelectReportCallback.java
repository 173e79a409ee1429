/*
 * Two-branch callback: config receives an untyped Object, while nocofig takes no argument.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces;

public interface SelectReportCallback {
    void config(Object cfm);
    void nocofig();
}
