// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header): the default header, a line of text that follows the state
// (pull / release / refreshing / done).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Only one line of text changes here; the library's classic header also shows an arrow, a progress
 * icon and the time of the last update.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        setText("下拉可以刷新");
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                setText("释放立即刷新");
                break;
            case ReleaseToTwoLevel:
                setText("释放进入二楼");
                break;
            case Refreshing:
                setText("正在刷新...");
                break;
            case RefreshFinish:
                setText("刷新完成");
                break;
            case PullDownToRefresh:
            case None:
                setText("下拉可以刷新");
                break;
            default:
                break;
        }
    }
}
