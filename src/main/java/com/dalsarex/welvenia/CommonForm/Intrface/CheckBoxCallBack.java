/*
 * Callback that passes a single boolean, isChecked, to its implementer.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

public interface CheckBoxCallBack {

    /**
     * 通知表单数据变化
     */
    public void onCheckedChange(boolean isChecked);
}
