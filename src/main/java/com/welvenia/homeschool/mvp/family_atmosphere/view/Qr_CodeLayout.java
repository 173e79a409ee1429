/*
 * Custom RelativeLayout that, from any of its three constructors, inflates a QR code layout and
 * adds it as its one child. Callers can recolor an inner view found by id, or get the inflated
 * root.
 */
package com.welvenia.homeschool.mvp.family_atmosphere.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welvenia.homeschool.R;

public class Qr_CodeLayout extends RelativeLayout {
    private Context mcontext;
    private View view;
    private RelativeLayout relativeLayout;

    public Qr_CodeLayout(Context context) {
        super(context);
        this.mcontext = context;
        initView(context);
    }

    public Qr_CodeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mcontext = context;
        initView(context);
    }

    public Qr_CodeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mcontext = context;
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot false, inflate returns the inflated root itself rather than this
        // layout. That is why view holds the new tree and why addView below is needed to attach it
        // once.
        view = LayoutInflater.from(context).inflate(R.layout.layout_qr_code_3, this, false);
        relativeLayout = view.findViewById(R.id.qrview);
        addView(view);
    }

    public void setRelativeLayoutbg(int colorid) {
        // colorid must be a color resource id, since it is resolved through the stored context's
        // resources. A raw color value would fail the resource lookup.
        relativeLayout.setBackgroundColor(mcontext.getResources().getColor(colorid));

    }

    public View getbView() {
        return view;
    }
}
