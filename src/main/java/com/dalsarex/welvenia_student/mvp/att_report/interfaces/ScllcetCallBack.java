package com.dalsarex.welvenia_student.mvp.att_report.interfaces;

/**
 * Callback interface with three configuration hooks.
 */
public interface ScllcetCallBack {

    void onConfig1();

    void onConfig2();

    void onConfig3();
}
