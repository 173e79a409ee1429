/*
 * Callback reporting a clicked position together with the dialog type raising it.
 */
package com.dalsarex.welvenia.UI.FinancialManager.Interface;

public interface PaymentValueCallBack {
    /**
     * 回调某个点的位置
     * @param position
     */
    void onClicker(int position,int dialogType);


}
