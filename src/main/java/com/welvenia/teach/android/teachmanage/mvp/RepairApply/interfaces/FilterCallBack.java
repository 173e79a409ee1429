/*
 * A generic callback that gets a filter result of type T on confirm, or a notice on cancel.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.interfaces;

public interface FilterCallBack<T> {
    /**
     * 确定
     */
    void onConfirm(T filterdata);

    /**
     * 取消
     */
    void onCancel();
}
