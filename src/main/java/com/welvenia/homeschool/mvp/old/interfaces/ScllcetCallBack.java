package com.welvenia.homeschool.mvp.old.interfaces;

/**
 * Three parameterless callbacks an implementer supplies; none returns a value.
 */
public interface ScllcetCallBack {

    void onConfig1();

    void onConfig2();

    void onConfig3();
}
