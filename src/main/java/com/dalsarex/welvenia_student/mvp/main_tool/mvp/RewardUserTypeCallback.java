/*
 * Callback that receives either a user type bean on success or an integer error code.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.mvp;

import com.dalsarex.welvenia_student.mvp.main_tool.mvp.bean.QUsertypeBean;

public interface RewardUserTypeCallback {
    void onsuccess(QUsertypeBean result);

    void onFaile(int errorCode);
}
