package com.dalsarex.welvenia.UI.ReportAndSuggestion.event;

/**
 * 刷新历史数据事件
 */

public class RefreshHistoryDataEvent {
}
