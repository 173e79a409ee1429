/*
 * Item click callback passing the clicked view, its position and a separate integer id.
 */
package com.dalsarex.welvenia.UI.Main.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, int id);

}
