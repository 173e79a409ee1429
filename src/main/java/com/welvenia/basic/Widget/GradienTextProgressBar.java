/*
 * Draws a horizontal pill-shaped bar in two passes: first the whole rounded track in the unreached
 * colour, then over it a rounded bar as long as the clamped share of progress over max, filled
 * with a left-to-right gradient of the section colours. The caption is drawn last, in white, at
 * 60% of the bar height. Every setter stores its value and calls invalidate, so onDraw reads only
 * the fields and the current size.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar: the reached part filled with a gradient of the section colours over the
 * unreached colour, and the current text (e.g. "45%") drawn at the end of the reached part.
 */
public class GradienTextProgressBar extends View {

    private float max = 100;
    private float progress;
    private String mCurrentDrawText = "";
    private int unreachedBarColor = Color.LTGRAY;
    private int[] SECTION_COLORS = {Color.BLUE, Color.BLUE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public GradienTextProgressBar(Context context) {
        this(context, null);
    }

    public GradienTextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMCurrentDrawText(String text) {
        mCurrentDrawText = text == null ? "" : text;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        unreachedBarColor = color;
        invalidate();
    }

    public void setSECTION_COLORS(int[] colors) {
        // LinearGradient needs at least two colours.
        SECTION_COLORS = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2;
        // The paint is shared by all passes, so the gradient shader left from the reached pass of
        // the previous frame must be cleared before the plain track is drawn.
        paint.setShader(null);
        paint.setColor(unreachedBarColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // Progress is clamped to [0, max] and scaled to the width, and a non-positive max gives no
        // reached part. E.g. width 200, max 100 and progress 45 give 90.
        float reached = max <= 0 ? 0 : w * Math.max(0, Math.min(progress, max)) / max;
        if (reached > 0) {
            // The gradient runs only from 0 to the reached end, so the whole colour range shows
            // however short the bar is.
            paint.setShader(new LinearGradient(0, 0, reached, 0, SECTION_COLORS, null, Shader.TileMode.CLAMP));
            rect.set(0, 0, reached, h);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        paint.setShader(null);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h * 0.6f);
        float textWidth = paint.measureText(mCurrentDrawText);
        // The text ends one radius before the reached end, never comes closer than one radius to
        // the right edge and never starts before one radius from the left. E.g. width 200, height
        // 20 (radius 10), reached 90, text 30 wide: min(50, 160) = 50 and max(10, 50) = 50, so the
        // text spans 50 to 80.
        float x = Math.max(r, Math.min(reached - textWidth - r, w - textWidth - r));
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so subtracting the mean of ascent and descent from mid-height puts
        // the glyphs' vertical centre on the bar's centre line.
        canvas.drawText(mCurrentDrawText, x, h / 2 - (fm.ascent + fm.descent) / 2, paint);
    }
}
