/*
 * Three callbacks that TurnPopuWindow fires, one for each of its three clickable areas.
 */
package com.dalsarex.welvenia.UI.GmApproval.interfaces;

public interface ScllcetCallBack {

    void onConfig1();
    void onConfig2();
    void onConfig3();
}
