/*
 * Reports a click with the view plus a parent and a child position.
 */
package com.welvenia.basic.Interface;

import android.view.View;

/**
 * 圆点TextView点击展示wind；
 */
public interface OnItemViewClickListener {
    void onItemClick(View view, int ParentPosition, int ChildPosition);
}
