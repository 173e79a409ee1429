package com.welvenia.homeschool.mvp.onLineSequence.eventbus;

/**
 * @note：關(guān)閉本頁(yè)面事件
 */
public class FinishSolitairEvents {
}
