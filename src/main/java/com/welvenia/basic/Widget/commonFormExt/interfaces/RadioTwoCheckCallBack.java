/*
 * Click callback for a two-option radio field, passing the clicked view and two option beans.
 */
package com.welvenia.basic.Widget.commonFormExt.interfaces;

import android.view.View;

import com.welvenia.basic.bean.FormData;

public interface RadioTwoCheckCallBack {
    void onItemClick(View view, FormData.DataBean dataBean,FormData.DataBean bean);
}
