/*
 * Callback that passes one boolean, isBottomLayout, to its implementer.
 */
package com.dalsarex.welvenia.CommonForm.Intrface;

public interface FormViewLocationCallBack {

    /**
     * 通知界面表单变化
     */
    public void onFormLocationChange(boolean isBottomLayout);

}
