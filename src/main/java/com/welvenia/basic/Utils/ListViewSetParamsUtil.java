/*
 * Computes heights of lists and grids by building each child with adapter.getView(i, null, parent)
 * and measuring it with measure(0, 0), that is with unspecified size, so heights come from content
 * alone. Some methods write the result into the view's layout height, so it shows every row
 * without scrolling. Others only return it. The comment-height methods also re-measure TextViews
 * that they find inside one item by computed ids.
 */
package com.welvenia.basic.Utils;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class ListViewSetParamsUtil {

    /**
     * Sets the ListView's height to the sum of all item heights plus dividers and returns that
     * height; without an adapter it changes nothing and returns 0.
     */
    public static int setParams(ListView listView){
        int itemTotalHeight = 0;

        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return itemTotalHeight;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount(); //listAdapter.getCount()返回数据项的数目
        for (int i = 0; i < len; i++) { //统计所有子项的总高度
            View listItem = listAdapter.getView(i, null, listView);  //listAdapter.getView(i, null, listView)得到子项i的View
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between items: 3 items of 100px with 2px dividers give 300 + 2 × 2 = 304,
        // and Math.max keeps an empty list at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);//listView.getDividerHeight()得到子项间分隔线的高度

        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);

        itemTotalHeight = params.height;
        return itemTotalHeight;
    }

    /**
     * Sets the grid's height from its row count, taking the items at positions 0 to rows − 1 as
     * the row heights, and returns that height.
     */
    public static int setGridViewParams(GridView gridview,int coulmNum){
        int itemTotalHeight = 0;

        ListAdapter listAdapter = gridview.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return itemTotalHeight;
        }
        int totalHeight = 0;
        int totalCoulm = 0;
        // Rows are the item count divided by columns, rounded up, so 7 items in 3 columns give 3
        // rows; a coulmNum of 0 throws ArithmeticException.
        if (listAdapter.getCount() % coulmNum == 0) {
            totalCoulm = listAdapter.getCount() / coulmNum;
        } else {
            totalCoulm = (listAdapter.getCount() / coulmNum) + 1;
        }

        for (int i = 0; i < totalCoulm; i++) { //统计所有子项的总高度
            View listItem = listAdapter.getView(i, null, gridview);  //listAdapter.getView(i, null, listView)得到子项i的View
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = gridview.getLayoutParams();
        // Spacing goes between rows: 3 rows of 120px with 10px spacing give 360 + 20 = 380.
        params.height = totalHeight + gridview.getVerticalSpacing() * (totalCoulm - 1);
        gridview.setLayoutParams(params);

        itemTotalHeight = params.height;
        return itemTotalHeight;
    }


    /**
     * Sums the heights of items 0 through itemposition, then adds one divider for each gap in the
     * whole adapter, and leaves the list's layout unchanged.
     */
    public static int getClickItemHeight(ListView mListView, int itemposition) {
        int itemHeight = 0;
        ListAdapter mAdapter = mListView.getAdapter();
        if (mAdapter == null) {
            // pre-condition
            return itemHeight;
        }

        int totalHeight = 0;
        for (int i = 0; i < itemposition + 1; i++) { //统计第一条item到点击item 所有总高度
            View listItem = mAdapter.getView(i, null, mListView);  //listAdapter.getView(i, null, mListView)得到子项i的View
            listItem.measure(0, 0); //计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight();  //统计所有子项的总高度
        }

        // Example: itemposition 1 in a 5-item list with 100px items and 2px dividers gives 200 + 2
        // × 4 = 208.
        itemHeight = totalHeight + mListView.getDividerHeight() * (mAdapter.getCount() - 1);

        return itemHeight;

    }

    /**
     * Measures item itemposition and adjusts its height for commentNum comment TextViews inside
     * it, without changing any layout.
     */
    public static int getPositionItemHeight(ListView mListView, int itemposition,int commentNum) {
        int itemHeight = 0;
        ListAdapter mAdapter = mListView.getAdapter();
        if (mAdapter == null) {
            // pre-condition
            return itemHeight;
        }

        int totalHeight = 0;

        View listItem = mAdapter.getView(itemposition, null, mListView);  //listAdapter.getView(i, null, mListView)得到子项i的View
        listItem.measure(0, 0); //计算子项View 的宽高

        totalHeight = listItem.getMeasuredHeight();


        if (commentNum > 0) {
            for (int i = 0; i < commentNum; i++) {
                // Ids are (itemposition − 1) × 10 + i, so item 3's comments are 20, 21 and so on;
                // an id not found in the item gives null and a NullPointerException below.
                int viewId = (itemposition - 1) * 10 + i;
                TextView positionCommTv = (TextView) listItem.findViewById(viewId);

                Log.e("positionCommTvWidth","positionCommTvWidth:"+positionCommTv.getMeasuredWidth());
                // First pass: AT_MOST at the view's current measured width, and its line count and
                // height are kept.
                getMutifyLineTextViewHeight2(positionCommTv, positionCommTv.getMeasuredWidth(), View.MeasureSpec.AT_MOST);

                int tvLine=positionCommTv.getLineCount();
                int tvHeight=positionCommTv.getMeasuredHeight();
                Log.e("positionCommTvContent","positionCommTvContent:"+positionCommTv.getText().toString());
                Log.e("positionCommTvHeight", "positionCommTvHeight:" + positionCommTv.getMeasuredHeight());
                Log.e("positionCommTvLine", "positionCommTvLine:" + positionCommTv.getLineCount());
                // For multi-line text a second pass in mode 0 (UNSPECIFIED) re-measures, and the
                // total swaps the new height for the first one: a total of 300 with a first height
                // of 40 and a new height of 20 becomes 320.
                if(tvLine>1){
                    getMutifyLineTextViewHeight2(positionCommTv, positionCommTv.getMeasuredWidth(), 0);
                    Log.e("positionCommTvHeight", "positionCommTvHeight:" + positionCommTv.getMeasuredHeight());
                    totalHeight=totalHeight-positionCommTv.getMeasuredHeight()+tvHeight;
                }

            }
        }

        itemHeight = totalHeight;
        Log.e("itemHeight", "itemHeight:" + itemHeight);
        return itemHeight;

    }

    /**
     * Like getPositionItemHeight, but the ids are itemposition × 10 + i (item 3 gives 30, 31 and
     * so on), and unless ifshowMore is set only the first three comments count.
     */
    public static int getPositionItemHeight2(ListView mListView, int itemposition,int commentNum,boolean ifshowMore) {
        int itemHeight = 0;
        ListAdapter mAdapter = mListView.getAdapter();
        if (mAdapter == null) {
            // pre-condition
            return itemHeight;
        }

        int totalHeight = 0;

        View listItem = mAdapter.getView(itemposition, null, mListView);  //listAdapter.getView(i, null, mListView)得到子项i的View
        listItem.measure(0, 0); //计算子项View 的宽高

        totalHeight = listItem.getMeasuredHeight();


        if (commentNum > 0) {
            for (int i = 0; i < commentNum; i++) {
                // i > 2 stops after i = 0, 1 and 2.
                if(i>2&&!ifshowMore){
                    break;
                }

                int viewId = itemposition  * 10 + i;
                TextView positionCommTv = (TextView) listItem.findViewById(viewId);

                getMutifyLineTextViewHeight2(positionCommTv, positionCommTv.getMeasuredWidth(), View.MeasureSpec.AT_MOST);

                int tvLine=positionCommTv.getLineCount();
                int tvHeight=positionCommTv.getMeasuredHeight();
                Log.e("positionCommTvContent","positionCommTvContent:"+positionCommTv.getText().toString());
                Log.e("positionCommTvHeight", "positionCommTvHeight:" + positionCommTv.getMeasuredHeight());
                Log.e("positionCommTvLine", "positionCommTvLine:" + positionCommTv.getLineCount());
                if(tvLine>1){
                    getMutifyLineTextViewHeight2(positionCommTv, positionCommTv.getMeasuredWidth(), 0);
                    Log.e("positionCommTvHeight", "positionCommTvHeight:" + positionCommTv.getMeasuredHeight());
                    totalHeight=totalHeight-positionCommTv.getMeasuredHeight()+tvHeight;
                }

            }
        }

        itemHeight = totalHeight;
        Log.e("itemHeight", "itemHeight:" + itemHeight);
        return itemHeight;
    }


    //获取TextView的高度
    private static void getMutifyLineTextViewHeight2(TextView textview, int tvWidth, int tvWidthMode) {
        // Height is left unbounded, so the text lays out all its lines at the given width; callers
        // read getMeasuredHeight and getLineCount afterwards.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(tvWidth, tvWidthMode);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textview.measure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 获取 GridView组件的高度
     *
     * @param mGridView
     * @param coulmNum  列
     * @return 该组件的高度
     */
    public static int getGridViewHight(GridView mGridView, int coulmNum) {
        ListAdapter mAdapter = mGridView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalCoulm = 0;
        if (mAdapter.getCount() % coulmNum == 0) {
            totalCoulm = mAdapter.getCount() / coulmNum;
        } else {
            totalCoulm = (mAdapter.getCount() / coulmNum) + 1;
        }
        int totalHeight = 0;
        for (int i = 0; i < totalCoulm; i++) {
            View listItem = mAdapter.getView(i, null, mGridView);

            listItem.measure(0, 0);

            totalHeight += listItem.getMeasuredHeight();
        }

        // Unlike setGridViewParams, no vertical spacing is added and the grid's layout is left
        // unchanged.
        return totalHeight;

    }

}
