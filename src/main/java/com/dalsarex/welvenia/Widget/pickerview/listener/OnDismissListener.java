/*
 * Callback invoked on dismissal, passing an object of unspecified type.
 */
package com.dalsarex.welvenia.Widget.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object obj);
}
