// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header): a header with a second floor. Pulled a little it refreshes like
// any header (its own RefreshHeader child, if any, shows the state); pulled past the second-floor distance with
// the two-level enabled, the OnTwoLevelListener is asked, and if it answers true the header opens over the whole
// layout until finishTwoLevel().
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * This stub has no floor-rate or refresh-rate settings. In the library, those set the second-floor
 * and refresh distances.
 */
public class TwoLevelHeader extends FrameLayout implements RefreshHeader {
    private boolean enableTwoLevel = true;
    private OnTwoLevelListener twoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        twoLevelListener = listener;
        return this;
    }

    public TwoLevelHeader setEnableTwoLevel(boolean enabled) {
        enableTwoLevel = enabled;
        return this;
    }

    public boolean isEnableTwoLevel() {
        return enableTwoLevel;
    }

    /** Asks the listener whether the second floor stays open. */
    public boolean openTwoLevel(RefreshLayout layout) {
        return enableTwoLevel && twoLevelListener != null && twoLevelListener.onTwoLevel(layout);
    }

    /** Closes an opened second floor. */
    public void finishTwoLevel() {
        if (getParent() instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) getParent()).closeTwoLevel();
        }
    }

    /** The part of the header shown while refreshing: its RefreshHeader child, if any. */
    public View getRefreshPart() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View part = getRefreshPart();
        if (part != null) {
            ((RefreshHeader) part).onStateChanged(refreshLayout, oldState, newState);
        }
    }
}
