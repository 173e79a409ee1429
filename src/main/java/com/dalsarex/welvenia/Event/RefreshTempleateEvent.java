package com.dalsarex.welvenia.Event;

// 刷新表单列表
public class RefreshTempleateEvent {
}
