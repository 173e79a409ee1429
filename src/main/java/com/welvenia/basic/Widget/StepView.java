/*
 * Draws a horizontal step indicator. The width is split into one equal cell per title, and each
 * cell holds a numbered circle, its title below it and a line to the next circle. The current step
 * is a 1-based number that setStepTitles, nextStep and setBackStep keep between 1 and the title
 * count, and each of them redraws when it changes something.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Step indicator: one numbered circle per title on a line, the steps up to the current one highlighted.
 * Steps count from 1.
 */
public class StepView extends View {
    private final List<String> mTitles = new ArrayList<>();
    private int mCurrentStep = 1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStepTitles(List<String> titles) {
        mTitles.clear();
        if (titles != null) {
            mTitles.addAll(titles);
        }
        // Clamps the current step to the new count, keeping it at least 1: at step 4, three new
        // titles give step 3, and an empty list gives 1.
        mCurrentStep = Math.min(mCurrentStep, Math.max(1, mTitles.size()));
        invalidate();
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    /** Moves on one step (not past the last). */
    public void nextStep() {
        // Stops at the last title, so with no titles the step cannot advance.
        if (mCurrentStep < mTitles.size()) {
            mCurrentStep++;
            invalidate();
        }
    }

    /** Goes back one step (not before the first). */
    public void setBackStep() {
        if (mCurrentStep > 1) {
            mCurrentStep--;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mTitles.size();
        if (n == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float radius = 10 * density;
        float cell = getWidth() / (float) n;
        float cy = getPaddingTop() + radius + 2 * density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * density);
        for (int i = 0; i < n; i++) {
            float cx = cell * i + cell / 2;
            // i counts from zero and the step from one, so at step 2 the items i = 0 and 1 are
            // highlighted, together with the lines leaving them.
            int color = i < mCurrentStep ? Color.parseColor("#1E88E5") : Color.LTGRAY;
            mPaint.setColor(color);
            if (i < n - 1) {
                mPaint.setStrokeWidth(2 * density);
                // Runs from this circle's right edge to the next circle's left edge, because the
                // next centre is one cell further on.
                canvas.drawLine(cx + radius, cy, cx + cell - radius, cy, mPaint);
            }
            canvas.drawCircle(cx, cy, radius, mPaint);
            mPaint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), cx, cy + 4 * density, mPaint);
            mPaint.setColor(i < mCurrentStep ? Color.parseColor("#1E88E5") : Color.GRAY);
            canvas.drawText(mTitles.get(i), cx, cy + radius + 16 * density, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is a fixed 50dp plus vertical padding, which must hold both the circle and
        // the title line drawn below it.
        int h = (int) (50 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }
}
