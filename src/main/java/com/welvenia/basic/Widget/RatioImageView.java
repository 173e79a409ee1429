/*
 * An ImageView whose height follows its width through a ratio, and whose drawable is darkened
 * while pressed. The ratio comes from the ratio attribute in the two-argument constructor or from
 * setRatio; zero leaves measuring to ImageView.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.welvenia.basic.R;

public class RatioImageView extends ImageView {
    /**
     * Width divided by height; 0 means no ratio is applied.
     */
    private float mRatio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Only this constructor reads the attribute; the other two keep 0.
        mRatio  = a.getFloat(R.styleable.RatioImageView_ratio, 0);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect on the next measure pass; this method does not request a layout itself.
     */
    public void setRatio(float mRatio) {
        this.mRatio = mRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (mRatio != 0) {
            // Example: width 600 with ratio 1.5 gives an exact height of 400, and the parent's
            // height spec is ignored.
            height = MeasureSpec.makeMeasureSpec((int) (width / mRatio),
                    MeasureSpec.EXACTLY);
        } else {
            height = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                Drawable drawable = getDrawable();
                if (drawable != null){
                    // mutate gives this view its own drawable state, so the gray multiply tint
                    // does not reach other users of the same drawable.
                    drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel clears the tint too, so a press that slides away does not leave the image
            // gray.
            case MotionEvent.ACTION_CANCEL:
                Drawable drawable1 = getDrawable();
                if (drawable1!=null){
                    drawable1.mutate().clearColorFilter();
                }
                break;
        }
        // Every touch still goes to ImageView, so clicks are handled as usual.
        return super.onTouchEvent(event);
    }
}
