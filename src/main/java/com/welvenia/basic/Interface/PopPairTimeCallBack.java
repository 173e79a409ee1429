/*
 * Confirm gets a from and a to value as Object; cancel gets nothing.
 */
package com.welvenia.basic.Interface;

/**
 * 用于选择时间周期
 */

public interface PopPairTimeCallBack {
    void Confirm(Object fromData, Object toData);
    void Cancle();
}
