// Stand-in for MPAndroidChart (com.github.mikephil.charting) renderer XAxisRenderer: draws the x-axis labels; a subclass may change how one label is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    /**
     * Draws one label; x is its centre, y the top of the text line, anchor (0.5, 0) = centred below
     * (0.5, 1) = centred above.
     */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // The text is always centred on x and anchor.x is ignored. The library's drawXAxisValue
        // shifts the label by both anchor coordinates times its width and height.
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float baseline = anchor.y >= 1f ? y - fm.descent : y - fm.ascent;
        if (angleDegrees != 0f) {
            c.save();
            c.rotate(angleDegrees, x, y);
            c.drawText(formattedLabel, x, baseline, mAxisLabelPaint);
            c.restore();
        } else {
            c.drawText(formattedLabel, x, baseline, mAxisLabelPaint);
        }
    }

    /** Called by the chart for each label with the label paint already set up. */
    public void renderLabel(Canvas c, String label, float x, float y, MPPointF anchor) {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        if (mXAxis.getTypeface() != null) {
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        }
        drawLabel(c, label, x, y, anchor, mXAxis.getLabelRotationAngle());
    }
}
