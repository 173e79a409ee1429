/*
 * Callback interface that passes an item position and its count to a listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface;

/**
 *
 * function 付款数值返回
 */

public interface PaymentValueCallBack {

    public void onClicker(int position, int count);
}
