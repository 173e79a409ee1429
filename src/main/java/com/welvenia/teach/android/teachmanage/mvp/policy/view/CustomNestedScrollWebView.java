/*
 * WebView that measures itself to its whole content height whatever height limit the parent gives,
 * so an enclosing scroll container does the scrolling.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The four-argument WebView constructor exists only from API 21, which is why the NewApi lint
 * check is suppressed.
 */
@SuppressLint("NewApi")
public class CustomNestedScrollWebView extends WebView {

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomNestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollWebView(Context context) {
        super(context);
    }

    /**
     * Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two bits
     * store the mode. The parent's height spec is discarded, while the width spec is kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so the view takes its full content height
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
