package com.welvenia.basic.Widget;

/**
 * Which swipe directions a view allows.
 */
public enum SwipeDirection {
    all, // 所有方向可滑动
    left, // 仅左滑
    right, // 仅右滑
    none, // 不可滑动
}
