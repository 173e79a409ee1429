package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

/**
 * 描述：通知適配器更新數(shù)據(jù)
 */

public class NotifiyAdapterEvents {
}
