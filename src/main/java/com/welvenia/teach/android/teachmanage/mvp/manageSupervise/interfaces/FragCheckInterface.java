/*
 * Single-method callback through which two integer counts are passed back.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.interfaces;

/**
 * 回传条数和录入人
 */
public interface FragCheckInterface {
    void totalNumCallback(int total_num, int write_num);

}
