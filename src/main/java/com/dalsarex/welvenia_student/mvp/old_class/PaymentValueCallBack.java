/*
 * Callback with a single method that hands two int values to the listener.
 */
package com.dalsarex.welvenia_student.mvp.old_class;

public interface PaymentValueCallBack {
    void onClicker(int p, int v);
}
