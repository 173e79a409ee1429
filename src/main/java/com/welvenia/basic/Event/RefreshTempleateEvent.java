package com.welvenia.basic.Event;

/**
 * 刷新模板
 */

public class RefreshTempleateEvent {
}
