package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus;

//按部门选人、按教学班选人等大页面间需要关闭各个页面，使用该事件
public class FinishSeleAtyEvent {
}
