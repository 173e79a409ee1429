/*
 * Custom View that draws a horizontal progress bar. A stroked background rectangle spans 80% of
 * the view width, shifted right by a fixed padding. A filled rectangle covers the fraction set
 * through setPercent, and nine evenly spaced tick marks sit just below the bar. A white text
 * string is drawn at the left. Tick values are built by setMaxNum from the current startNum, so
 * setStartNum must be called first. Sizes come from the measure spec when it is exact and from a
 * 400dp fallback otherwise.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welvenia.basic.R;

public class HorizontalProgressBar extends View {

    private Context mContext;

    private Paint paintProgressBackground;

    private Paint paintProgress;

    private Paint paintTikeStr;//刻度的数值字体

    /**
     * Starts as "" and setText replaces null with "", so onDraw always passes drawText a non-null
     * string.
     */
    private String text = "";

    private String numerical;

    private int mWidth;

    private int mHight;

    private int mTikeCount;

    private int tikeGroup;

    /**
     * Fraction of the bar to fill: 1.0 covers the full progressWidth.
     */
    private float percent = 0;
    /**
     * Default width used until onSizeChanged first replaces it with 80% of the view width.
     */
    private float progressWidth = 320;
    private float[] tikeStrArray = null;
    private String unit = "m";
    /**
     * Raw pixel offsets. The bar and ticks start 25 px from the left, and numY equals
     * progressHeight, so the ticks begin at the bar's bottom edge.
     */
    private int leftPadding=25;
    private int textSpan=2;
    private int progressHeight=60;
    private float numY=60;

    public HorizontalProgressBar(Context context) {
        super(context);
        init(context);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        initPaint();
    }

    private Paint paintNum;

    private void initPaint() {
        paintProgressBackground = new Paint();
        paintProgressBackground.setAntiAlias(true);
        paintProgressBackground.setStyle(Paint.Style.STROKE);
        paintProgressBackground.setColor(ContextCompat.getColor(mContext , R.color.code_grqy_bg));
        paintProgressBackground.setDither(true);

        paintProgress = new Paint();
        paintProgress.setAntiAlias(true);
        paintProgress.setStyle(Paint.Style.FILL);
        paintProgress.setColor(ContextCompat.getColor(mContext , R.color.main_color));
        paintProgress.setDither(true);

        paintNum = new Paint();
        paintNum.setAntiAlias(true);
        paintNum.setColor(ContextCompat.getColor(mContext , R.color.color_B9B9B9));
        paintNum.setStrokeWidth(2);
        paintNum.setStyle(Paint.Style.FILL);
        paintNum.setDither(true);

        paintTikeStr = new Paint();
        paintTikeStr.setAntiAlias(true);
        paintTikeStr.setStyle(Paint.Style.FILL);
        paintTikeStr.setTextAlign(Paint.Align.LEFT);
        paintTikeStr.setColor(ContextCompat.getColor(mContext , R.color.color_B9B9B9));
        paintTikeStr.setTextSize(16);

        mPaintText = new Paint();
        mPaintText.setColor(Color.WHITE);
        // Converted from sp so the label text follows the user's font scale, unlike the fixed 16
        // px tick text size.
        int dptoPx= DensityUtil.sp2px(getContext(), 15);
        mPaintText.setTextSize(dptoPx);
    }

    private Paint mPaintText;// 文字

    public void setText(String text) {
        this.text = TextUtils.isEmpty(text) ? "" : text;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth() ;
        mHight = getHeight();
        progressWidth=mWidth*0.8f  ;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height are measured independently; either axis falls back to 400dp on its own.
        int mWidth = startMeasure(widthMeasureSpec);
        int mHeight = startMeasure(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    private int startMeasure(int widthMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an EXACTLY spec (fixed size or match_parent) is honoured; AT_MOST and UNSPECIFIED
        // both return 400dp converted to pixels.
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = DensityUtil.dip2px(mContext, 400);
        }
        return result;
    }

    /**
     * 获取文字长度
     */
    private float getTextViewLength(Paint paint, String preStr) {
        if (TextUtils.isEmpty(preStr))
            return 0;
        float measureText = paint.measureText(preStr);
        return measureText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画背景杠
        canvas.drawRect(0+leftPadding, 0, progressWidth+leftPadding, progressHeight, paintProgressBackground);

        //画进度条
        canvas.drawRect(0+leftPadding, 0, (progressWidth * percent)+leftPadding, progressHeight, paintProgress);

        drawScale(canvas, percent);//画刻度

        Rect bounds = new Rect();
        // Baseline sits at y = 60, the bar's bottom edge, and x = 20, five pixels left of the
        // bar's start.
        canvas.drawText(text, 20 , progressHeight, mPaintText);
    }


    // 绘制刻度
    private void drawScale(Canvas canvas, float percent) {
        // Eight equal gaps give nine ticks, one at each end. For example, an 800 px wide view
        // gives progressWidth 640 and differ 80, so the ticks fall at x = 25, 105, … 665.
        float differ = progressWidth / 8;
        for (int i = 0; i < 9; i++) {
            // save/restore keeps each translate relative to the original origin instead of
            // accumulating across iterations.
            canvas.save();
            canvas.translate(i * differ+leftPadding, 0);
            canvas.drawLine(0, numY, 0, numY+10, paintNum);
            // Ticks without a value in tikeStrArray get an empty label; setMaxNum supplies
            // exactly nine.
            String s = tikeStrArray != null && i < tikeStrArray.length ? String.valueOf(tikeStrArray[i]) : "";
            Paint.FontMetricsInt fontMetricsInt = paintTikeStr.getFontMetricsInt();
            float y = numY;
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            canvas.restore();
        }
    }



    public void setPercent(int progress) {
        // Maps an integer 0–100 to a fraction, e.g. 45 → 0.45. Values above 100 draw the fill past
        // the background's end.
        this.percent = progress / 100f;
        invalidate();
    }


    private float startNum;
    private float maxNum;

    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    /**
     * Uses the startNum already set. For example, startNum 0 and maxNum 80 give steps of 10: 0, 10
     * … 70. The last slot is assigned maxNum directly, so rounding from the repeated additions
     * cannot move the end value.
     */
    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
        float defaultData[]  = new float[9];
        defaultData[0] = startNum ;
        for (int i=1;i<defaultData.length-1;i++){
            defaultData[i] = defaultData[i-1]+(maxNum-startNum)/8.f ;
        }
        defaultData[8] = maxNum;
        setTikeArray(defaultData);
    }

    /**
     * @param array 刻度的数值
     */
    public void setTikeArray(float[] array) {
        //mTikeCount 长度
        //计算刻度
        tikeStrArray = array;
        tikeGroup = 5;
        if (tikeStrArray == null || tikeStrArray.length == 0) {
            tikeStrArray = new float[]{};
            mTikeCount = 36;
        } else {
            // Five subdivisions per interval between values: nine values give 5 × 8 + 1 = 41. A
            // null or empty array falls back to 36.
            mTikeCount = tikeGroup * (tikeStrArray.length - 1) + 1;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
            case MotionEvent.ACTION_MOVE:

                break;
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                break;
        }
        // Returning true claims the whole gesture, so this view keeps receiving the MOVE and UP
        // events that follow DOWN.
        return true;
    }
}
