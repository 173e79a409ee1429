/*
 * Click callback that reports the view, its position and an integer function type.
 */
package com.dalsarex.welvenia_student.mvp.main.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, int functionType);
}
