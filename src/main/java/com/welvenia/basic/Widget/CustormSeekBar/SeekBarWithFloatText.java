/*
 * Builds a slider with a text label floating above its thumb. A RelativeLayout holds a
 * ProgressTextView stacked over a SeekBar, and every SeekBar event is forwarded to one
 * OnFloatSeekBarChangeListener along with the label view. This class never updates the label from
 * the bar. The caller sets the label's position and string, for example from
 * onFloatProgressChanged through setTextProgress or the passed ProgressTextView. The label places
 * its text by multiplying that progress by a per-step width, derived from its measured width and
 * the outer seekBarMax, then clamps the text inside the view.
 */
package com.welvenia.basic.Widget.CustormSeekBar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

public class SeekBarWithFloatText extends RelativeLayout{
    private int seekBarMax = 100;
    private int seekBarMin = 0;
    /**
     * Drawable resource ids; -1 means unset, and addChildens applies only values above zero.
     */
    private int thumDrawable = -1;
    private int seekBarDrawable = -1;
    private int progressDrawable = -1;
    private OnFloatSeekBarChangeListener floatSeekBarChangeListener = null;

    private SeekBar mSeekBar;
    private ProgressTextView textView;


    private Context mContext;

    /**
     * Last progress from a user drag or from setProgress; programmatic changes to the bar made any
     * other way don't reach it.
     */
    private int mProgress;

    public SeekBarWithFloatText(Context context) {
        this(context, null);
    }

    public SeekBarWithFloatText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarWithFloatText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Must run first, because the next lines dereference textView and mSeekBar, which are
        // created here.
        addChildens();

        // The label size is in sp and is converted to pixels each time the paint is rebuilt.
        textView.setTextSize(39);

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update mProgress here, since setProgress already stores
                // programmatic values itself.
                if(fromUser){
                    mProgress = progress;
                }
                // The listener still hears every change, user or programmatic, and receives the
                // label so it can call setProgress on it.
                if (floatSeekBarChangeListener != null) {
                    floatSeekBarChangeListener.onFloatProgressChanged(seekBar,progress,fromUser,textView);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (floatSeekBarChangeListener != null) {
                    floatSeekBarChangeListener.onFloatStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (floatSeekBarChangeListener != null) {
                    floatSeekBarChangeListener.onFloatStopTrackingTouch(seekBar);
                }
            }
        });
    }

    private void addChildens() {

        textView = new ProgressTextView(mContext);
        // Generated ids let the BELOW rule further down refer to the label.
        textView.setId(View.generateViewId());
        // The height 60 is raw pixels, not dp.
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, 60);
        textView.setLayoutParams(textParams);
        this.addView(textView);

        mSeekBar = new SeekBar(mContext);
        mSeekBar.setId(View.generateViewId());
        mSeekBar.setMax(seekBarMax);
        mSeekBar.setMinimumHeight(12);
        // When this runs from the constructor the fields still hold -1, so these branches are
        // skipped there; the public setters apply drawables later.
        if(thumDrawable>0){
            mSeekBar.setThumb(ContextCompat.getDrawable(mContext,thumDrawable));
        }
        if(seekBarDrawable>0){
            mSeekBar.setBackgroundResource(seekBarDrawable);
        }

        if(progressDrawable>0){
            mSeekBar.setProgressDrawable(ContextCompat.getDrawable(mContext,progressDrawable));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSplitTrack exists only from API 21, hence the guard; false draws the track
            // continuously under the thumb.
            mSeekBar.setSplitTrack(false);
        }
        // The bar mirrors this layout's pressed and focused states.
        mSeekBar.setDuplicateParentStateEnabled(true);
        // Zero padding and zero thumb offset let the track span the full width, which the label's
        // per-step position math relies on.
        mSeekBar.setPadding(0, 0, 0, 0);
        mSeekBar.setThumbOffset(0);

        LayoutParams seekBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBarParams.addRule(RelativeLayout.BELOW, textView.getId());
        mSeekBar.setLayoutParams(seekBarParams);
        this.addView(mSeekBar);
    }

    /**
     * SeekBar clamps the value to its range and fires onProgressChanged with fromUser false, so
     * the listener is notified while mProgress is set here instead.
     */
    public void setProgress(int seekBarProgress){
        mProgress = seekBarProgress;
        mSeekBar.setProgress(seekBarProgress);
    }

    /**
     * Changes only the label, not the bar: the int picks the horizontal position and the string is
     * what gets drawn.
     */
    public void setTextProgress(int seekBarProgress,String progressStr){
        textView.setProgress(seekBarProgress,progressStr);
    }

    public void setSeekBarMin(int seekBarMin) {
        this.seekBarMin = seekBarMin;
    }

    /**
     * The label also reads seekBarMax and recomputes its per-step width at the next pre-draw.
     */
    public void setSeekBarMax(int seekBarMax) {
        this.seekBarMax = seekBarMax;
        mSeekBar.setMax(seekBarMax);
    }
    /**
     * Also clears the bar's background; the id goes straight to ContextCompat, so it must be a
     * valid drawable resource.
     */
    public void setThumDrawable(int thumDrawable) {
        this.thumDrawable = thumDrawable;
        mSeekBar.setThumb(ContextCompat.getDrawable(mContext,thumDrawable));
        mSeekBar.setThumbOffset(0);
        mSeekBar.setBackgroundResource(0);
        invalidate();
    }

    public void setProgressDrawable(int progressDrawable) {
        this.progressDrawable = progressDrawable;
        mSeekBar.setProgressDrawable(ContextCompat.getDrawable(mContext,progressDrawable));
        invalidate();
    }

    /**
     * Each call builds fresh layout params, so a height set by setSeekBarHeight reverts to
     * wrap_content. The BELOW rule has to be re-added or the bar would overlap the label. The
     * argument is in dp.
     */
    public void setSeekBarWith(int seekBarWith) {
        LayoutParams seekBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBarParams.width = dp2px(seekBarWith);
        seekBarParams.addRule(RelativeLayout.BELOW, textView.getId());
        mSeekBar.setLayoutParams(seekBarParams);
        invalidate();
    }

    /**
     * Likewise resets any width from setSeekBarWith to match_parent; for example, 18 dp on a
     * 2.0-density screen gives 36 px.
     */
    public void setSeekBarHeight(int seekBarHeight) {
        LayoutParams seekBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        seekBarParams.height = dp2px(seekBarHeight);
        seekBarParams.addRule(RelativeLayout.BELOW, textView.getId());
        mSeekBar.setLayoutParams(seekBarParams);
        invalidate();
    }

    public void setFloatSeekBarChangeListener(OnFloatSeekBarChangeListener onFloatSeekBarChangeListener) {
        this.floatSeekBarChangeListener = onFloatSeekBarChangeListener;
    }

    /**
     * Takes a color string such as "#00C7FF". Color.parseColor reads it only when the label next
     * builds its paint, so a malformed string fails at draw time.
     */
    public void setProgressTextwColor(String textColor){
        textView.setTextColor(textColor);
    }

    public void setProgressTextSize(int textSize){
        textView.setTextSize(textSize);
    }

    public void setProgressTextStyle(boolean isBold){
        textView.setTextStyle(isBold);
    }

    /**
     * Replaces the label's params and keeps its 60 px height; because the bar sits BELOW the
     * label, this margin (in dp) widens the gap between them.
     */
    public void setProgressTextBottomMargin(int bottomMargin){
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, 60);
        textParams.bottomMargin = dp2px(bottomMargin);
        textView.setLayoutParams(textParams);
        invalidate();
    }

    public class ProgressTextView extends View {
        private int mCurProgress = 0;
        /**
         * Horizontal pixels per progress step, recomputed before each draw.
         */
        private double mOneProgressWidth;
        private String mProgressText = "";
        private Paint mPaint;
        private int mHeight;
        private int mWidth;
        private int mTextSize = 12;
        private boolean isBold = false;
        private String mTextColor = "#303F9F";
        private float thumWidth;
        /**
         * Inset on both sides of the text range; it shifts the canvas and narrows both clamping
         * bounds.
         */
        private float mThumbOffset;

        public ProgressTextView(Context context) {
            super(context);
            initObserver();
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        public ProgressTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            if(context!=null && attrs!=null){
                mThumbOffset = thumWidth/2;
            }
            initObserver();
        }

        private void initObserver() {
            // The listener stays registered, so size, paint and step width are refreshed before
            // every draw; returning true lets the draw proceed.
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //如果重复调用了会一直调用  需要移除
                    mHeight = getMeasuredHeight(); //获取高度
                    mWidth = getMeasuredWidth();
                    initPaint();
                    initData();
                    return true;
                }
            });
        }

        /**
         * A new Paint picks up the latest size, color and bold setting; it is built both on
         * pre-draw and in onDraw, so setters take effect after their invalidate.
         */
        private void initPaint() {
            mPaint = new Paint();
            mPaint.setTextSize(SeekBarWithFloatText.sp2px(mTextSize));
            mPaint.setAntiAlias(true); // 设置抗锯齿
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setColor(Color.parseColor(mTextColor));
            mPaint.setFakeBoldText(isBold);
        }

        /**
         * For example, width 300, offset 0 and seekBarMax 100 give 3.0 px per step.
         */
        private void initData() {
            mOneProgressWidth = (mWidth-mThumbOffset*2)/(double)seekBarMax;
        }

        public void setTextSize(int textSize){
            mTextSize = textSize;
            invalidate();
        }

        public void setTextColor(String textColor){
            mTextColor = textColor;
            invalidate();
        }

        public void setTextStyle(boolean isBold){
            this.isBold = isBold;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            initPaint();
            drawText(canvas);
            super.onDraw(canvas);
        }

        /**
         * Text is center-aligned, so textOffset is its center. With 3.0 px per step and a 40 px
         * wide string (half is 20), progress 100 gives 300; the right edge 320 exceeds 300, so the
         * center shifts to 280. Progress 0 gives 0, which is under 20, so the center moves to 20.
         */
        private void drawText(Canvas canvas) {
            float textOffset = (float)(mCurProgress*mOneProgressWidth);
            float offsetTextWidth = mPaint.measureText(mProgressText)/2;
            float textRight = textOffset+offsetTextWidth;
            if(textRight>(mWidth-mThumbOffset)){
                textOffset = textOffset-(textRight-(mWidth-mThumbOffset));
            }
            if((textOffset+mThumbOffset)<offsetTextWidth){
                textOffset = textOffset+(offsetTextWidth-(textOffset+mThumbOffset));
            }
            canvas.translate(mThumbOffset,0);
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            // Centers the text vertically: half the view height, plus half the font's full height,
            // minus the descent below the baseline.
            int baseline = getHeight() / 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            canvas.drawText(mProgressText, textOffset,baseline,mPaint);
        }

        /**
         * Only stores the values and invalidates; drawText works out the position and draws the
         * text.
         */
        public void setProgress(int curProgress,String progressStr) {
            mCurProgress = curProgress;
            mProgressText = progressStr;
            invalidate();
        }
    }

    public interface OnFloatSeekBarChangeListener {
        void onFloatProgressChanged(SeekBar seekBar, int progress, boolean fromUser, ProgressTextView textView);

        void onFloatStartTrackingTouch(SeekBar seekBar);

        void onFloatStopTrackingTouch(SeekBar seekBar);
    }

    /**
     * Uses the system display metrics rather than the view's own, and the cast truncates toward
     * zero.
     */
    public static int dp2px(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public static int sp2px(int spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,spValue, Resources.getSystem().getDisplayMetrics());
    }
}
