package com.welvenia.homeschool.mvp.family_sketch.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welvenia.homeschool.R;

/**
 * The two- and three-argument constructors read the attributes and inflate the layout. The
 * one-argument constructor leaves the children null, so setViewBg would throw on views built
 * through it.
 */
class Qrcode_View extends LinearLayout {
    private int bgcolor;
    private ImageView image_bg;
    private RelativeLayout relativeLayout;
    private int image_bg1;

    public Qrcode_View(Context context) {
        super(context);
    }

    public Qrcode_View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Qrcode_View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Qrcode_View);
        try {
            // The attribute is read as a resource id and falls back to a resource id, and the value is
            // later used as a resource id in setBackgroundResource.
            this.bgcolor = typedArray.getResourceId(R.styleable.Qrcode_View_bgColor, R.color.white);
            this.image_bg1 = typedArray.getResourceId(R.styleable.Qrcode_View_ImageColor, R.mipmap.qr_bg);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with a null parent drops the root's layout params, and addView then applies
        // the default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_qr_code_2, null);
        this.relativeLayout = (RelativeLayout) view.findViewById(R.id.qrview);
        this.image_bg = (ImageView) view.findViewById(R.id.image_bg);
        this.relativeLayout.setBackgroundResource(this.bgcolor);
        this.image_bg.setImageResource(this.image_bg1);
        addView(view);
    }

    public void setViewBg(int color) {
        this.relativeLayout.setBackgroundResource(color);
    }

    private void setImageBg(int color) {
        this.image_bg.setImageResource(color);
    }
}
