package com.welvenia.homeschool.mvp.characterTest.eventbus;

// 图片选择完成事件
public class ChooseImgsFinishEventbus {
}
