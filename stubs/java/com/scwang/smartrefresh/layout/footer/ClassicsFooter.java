// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.footer): the default footer, a line of text that follows the state
// (pull / release / loading / done / no more data).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Only one line of text changes here; the library's classic footer also shows an arrow and a
 * progress icon, and shows a failure text when a load ends unsuccessfully, while this stub always
 * shows the done text.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.GRAY);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setText("上拉加载更多");
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (noMoreData) {
            setText("没有更多数据了");
            return;
        }
        switch (newState) {
            case ReleaseToLoad:
                setText("释放立即加载");
                break;
            case Loading:
                setText("正在加载...");
                break;
            case LoadFinish:
                setText("加载完成");
                break;
            case PullUpToLoad:
            case None:
                setText("上拉加载更多");
                break;
            default:
                break;
        }
    }
}
