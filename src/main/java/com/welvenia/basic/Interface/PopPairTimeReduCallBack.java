/*
 * Confirm gets a from and a to value; Redu and Cancle take no arguments.
 */
package com.welvenia.basic.Interface;

public interface PopPairTimeReduCallBack {
    void Confirm(Object fromData, Object toData);
    void Redu();
    void Cancle();
}
