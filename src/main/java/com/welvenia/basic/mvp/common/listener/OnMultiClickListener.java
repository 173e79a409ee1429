/*
 * Rate-limits clicks: onClick passes a click to onMultiClick only if enough time has passed since
 * the last accepted click, and otherwise reports it through allowClick(false). The setters return
 * this so they can be chained.
 */
package com.welvenia.basic.mvp.common.listener;

import android.view.View;

public abstract class OnMultiClickListener implements View.OnClickListener {
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Static, so one time window is shared by all instances; starting at 0 lets the first click
     * pass.
     */
    private static long lastClickTime;
    
    private boolean mIgnoreAstrictAllowClick;
    
    public OnMultiClickListener setMinClickDelayTime(int delayTime) {
        MIN_CLICK_DELAY_TIME = delayTime;
        return this;
    }
    
    public OnMultiClickListener setIgnoreAstrictAllowClick(boolean ignoreAstrictAllowClick) {
        mIgnoreAstrictAllowClick = ignoreAstrictAllowClick;
        return this;
    }
    
    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // With a 1000 ms delay and the last accepted click at 5000, a click at 5600 is rejected
        // and leaves lastClickTime unchanged, so a click at 6100 passes.
        if (((currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME) && !mIgnoreAstrictAllowClick) {
            allowClick(false);
        } else {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }
    
    abstract public void onMultiClick(View v);
    
    abstract public void allowClick(boolean isAllowClick);
}
