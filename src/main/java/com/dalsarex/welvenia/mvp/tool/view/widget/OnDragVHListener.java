package com.dalsarex.welvenia.mvp.tool.view.widget;

/**
 * Function :拖拽监听
 */

public interface OnDragVHListener {

    /**
     * Item被选中时候回调
     */
    void onItemSelected();


    /**
     * 拖拽结束后回调
     */
    void onItemFinish();

}
