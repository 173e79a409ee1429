package com.welvenia.teach.android.teachmanage.mvp.MainTool.events;

//关闭选择页面的事件
public class FinishSeleAtyEvent {
}
