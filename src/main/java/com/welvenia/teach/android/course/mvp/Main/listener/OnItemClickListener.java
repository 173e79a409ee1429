/*
 * Single-method click callback that receives the clicked View plus two ints, position and index;
 * it can be supplied as a lambda.
 */
package com.welvenia.teach.android.course.mvp.Main.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, int index);
}
