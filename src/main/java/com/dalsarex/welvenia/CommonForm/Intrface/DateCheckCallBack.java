/*
 * Callback that passes one string, dateTime, to its implementer.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

public interface DateCheckCallBack {

    /**
     * 通知界面表单数据变化
     */
    public void onDateCheckedChange(String dateTime);

}
