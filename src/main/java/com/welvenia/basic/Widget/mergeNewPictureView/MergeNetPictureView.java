/*
 * setData rebuilds the child ImageViews, one per picture up to four, and hands each to Glide to
 * load. onMeasure then sizes every child as a whole or half of the view, and onLayout places them
 * left to right, top to bottom. The number of children is the only state the two passes share, and
 * addView requests a new layout after setData changes it.
 */
package com.welvenia.basic.Widget.mergeNewPictureView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvenia.basic.Widget.mergeNewPictureView.bean.MergeNetPictureBean;

import java.util.List;

/**
 * Shows several net pictures merged into one square: one picture fills it, two sit side by side,
 * three or more fill a 2x2 grid (the first four). With no picture it shows the default image.
 */
public class MergeNetPictureView extends ViewGroup {
    private static final int MAX = 4;
    private int defaultImage;

    public MergeNetPictureView(Context context) {
        super(context);
    }

    public MergeNetPictureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDefaultImage(int resId) {
        defaultImage = resId;
    }

    public void setData(List<MergeNetPictureBean> data) {
        removeAllViews();
        // Null and empty lists both give a count of 0. Longer lists are cut to MAX, so pictures
        // after the fourth are ignored.
        int count = data == null ? 0 : Math.min(data.size(), MAX);
        if (count == 0) {
            // The placeholder child is added even when no default image is set, so the view then
            // holds one child and lays it out as a single full cell.
            ImageView iv = newImage();
            if (defaultImage != 0) {
                iv.setImageResource(defaultImage);
            }
            return;
        }
        for (int i = 0; i < count; i++) {
            Glide.with(getContext()).load(data.get(i).getImgurl()).into(newImage());
        }
    }

    private ImageView newImage() {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(iv);
        return iv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        int n = getChildCount();
        // Two or more children halve the width, and three or more also halve the height. For
        // example, a 200x200 view with three pictures gives 100x100 cells, leaving the
        // bottom-right cell empty.
        int cw = n >= 2 ? w / 2 : w;
        int ch = n >= 3 ? h / 2 : h;
        for (int i = 0; i < n; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        for (int i = 0; i < n; i++) {
            int cw = getChildAt(i).getMeasuredWidth();
            int ch = getChildAt(i).getMeasuredHeight();
            // Even indexes sit at the left edge and odd ones at cw, and a new row starts every two
            // children. With two children, index 1 lands at (cw, 0) and both cells are full
            // height.
            int left = (i % 2) * (n >= 2 ? cw : 0);
            int top = (i / 2) * ch;
            getChildAt(i).layout(left, top, left + cw, top + ch);
        }
    }
}
