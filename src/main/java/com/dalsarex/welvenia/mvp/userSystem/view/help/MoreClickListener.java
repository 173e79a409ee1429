/*
 * Abstract click listener that counts taps on a view and calls onMoreClick once the count reaches
 * a threshold, 8 unless setCount changes it. Subclasses supply onMoreClick.
 */
package com.dalsarex.welvenia.mvp.userSystem.view.help;

import android.view.View;

import com.welvenia.basic.Base.log.YLWLog;

/**
 * 连续点击响应事件
 */

public abstract class MoreClickListener implements View.OnClickListener {

    /**
     * Clicks add up with no time window, so taps spread far apart still count toward the
     * threshold.
     */
    private int maxClickCount = 8;
    private int clickCount = 0;

    /**
     * Applies from the next click on; with a count of 1 or less, every click fires.
     */
    public void setCount(int count) {
        maxClickCount = count;
    }

    @Override
    public void onClick(View v) {
        clickCount++;
        // With maxClickCount 3, the third click calls onMoreClick(v, 3) and resets clickCount to
        // 0, so the log line below prints 0.
        if (clickCount >= maxClickCount) {
            YLWLog.d("MoreClickListener", "点击次数满足：" + clickCount);
            onMoreClick(v, clickCount);
            clickCount = 0;
        }
        YLWLog.d("MoreClickListener", "点击次数：" + clickCount);

    }

    protected abstract void onMoreClick(View v, int tapCount);
}
