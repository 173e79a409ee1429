/*
 * A ScrollView that forwards every scroll offset change to one optional listener, passing itself
 * along with the new and previous horizontal and vertical positions.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SomSchoolScrollView extends ScrollView {

    public SomSchoolScrollView(Context context) {
        this(context,null);
    }

    public SomSchoolScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SomSchoolScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public, so it can be assigned directly as well as through the setter; when it is null,
     * scroll changes are handled only by ScrollView.
     */
    public onScrollListenter onScrollListenter;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(onScrollListenter != null) {
            onScrollListenter.setonScrollChanger(SomSchoolScrollView.this, l, t, oldl, oldt);
        }
    }

    //滑动监听接口
    public interface onScrollListenter{
        void setonScrollChanger(ScrollView scrollView,int l, int t, int oldl, int oldt);
    }

    //设置滑动监听
    public void setOnScrollListenter(onScrollListenter onScrollListenter) {
        this.onScrollListenter = onScrollListenter;
    }

}
