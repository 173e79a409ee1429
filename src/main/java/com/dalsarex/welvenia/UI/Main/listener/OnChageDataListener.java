/*
 * One callback with no arguments, so implementers learn only that it fired.
 */
package com.dalsarex.welvenia.UI.Main.listener;

/**
 * @ 通知事项数据变革
 */

public interface OnChageDataListener {
    void ChageData();
}
