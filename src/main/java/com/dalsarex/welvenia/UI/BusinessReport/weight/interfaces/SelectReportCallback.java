/*
 * Callback contract with one method that receives an object and one that takes no arguments.
 */
package com.dalsarex.welvenia.UI.BusinessReport.weight.interfaces;

public interface SelectReportCallback {

    void config(Object selectToGson);

    void nocofig();
}
