/*
 * Callback that receives either a class selector bean on success or an integer error code.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp;

import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.ClassSelectorBean;

public interface RewardClassSelecorCallback {

    void onSuccess(ClassSelectorBean result);

    void onFails(int errorCode);
}
