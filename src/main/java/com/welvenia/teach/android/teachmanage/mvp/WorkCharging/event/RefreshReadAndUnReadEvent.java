package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event;

/**
 * desc   : 刷新已读未读列表
 */
public class RefreshReadAndUnReadEvent {

}
