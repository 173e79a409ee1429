/*
 * Called with the clicked view when a list should load its next page.
 */
package com.dalsarex.welvenia.RecyclerView;

import android.view.View;

/**
 * @function  列表加载下一页单击更多
 */

public interface OnListLoadNextPageListener {
   void onLoadNextPage(View view);
}
