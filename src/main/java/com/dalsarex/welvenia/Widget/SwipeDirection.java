/*
 * Lists four swipe direction values: all, left, right and none.
 */
package com.dalsarex.welvenia.Widget;

public enum SwipeDirection {
    all,
    left,
    right,
    none,
}
