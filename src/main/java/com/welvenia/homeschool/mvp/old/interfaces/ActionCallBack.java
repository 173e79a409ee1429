package com.welvenia.homeschool.mvp.old.interfaces;

import android.view.View;

import java.util.List;

/**
 * Implementers get a View for the start and end time calls and a list of strings on
 * sureActionCallBack.
 */
public interface ActionCallBack {
    void submitStartTimeCallBack(View view);

    void submitEndTimeCallBack(View view);

    void sureActionCallBack(List<String> state);

    void cancleActionCallBack();

    void clearActionCallBack();

}
