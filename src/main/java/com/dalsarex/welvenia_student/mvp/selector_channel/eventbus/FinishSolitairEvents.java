package com.dalsarex.welvenia_student.mvp.selector_channel.eventbus;

/**
 * 移动接龙 需要关闭该页面的所有 采集页面
 */
public class FinishSolitairEvents {
}
