/*
 * Holds an empty presenter class with no fields, methods or supertype.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.presenter;

public class HistoricalPerformancePresenter{
}
