// Stand-in for RoundView (com.ruffian.library.widget.RImageView): an ImageView drawn inside rounded corners or a
// circle, with a border. Layout attributes (read by name): corner_radius, border_width, border_color, is_circle.
package com.ruffian.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class RImageView extends ImageView {
    private float cornerRadius;
    private float borderWidth;
    private int borderColor = Color.TRANSPARENT;
    private boolean circle;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RImageView(Context context) {
        this(context, null);
    }

    public RImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        if (attrs == null) {
            return;
        }
        // Attributes are matched by bare name, and only those written on the view's own tag are
        // read. Values from a style, a theme or a ?attr reference are not applied, as they would
        // be through the library's obtainStyledAttributes lookup.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            if ("corner_radius".equals(name)) {
                cornerRadius = resId != 0 ? getResources().getDimension(resId) : dimension(value);
            } else if ("border_width".equals(name)) {
                borderWidth = resId != 0 ? getResources().getDimension(resId) : dimension(value);
            } else if ("border_color".equals(name)) {
                borderColor = resId != 0 ? getResources().getColor(resId) : Color.parseColor(value);
            } else if ("is_circle".equals(name)) {
                circle = Boolean.parseBoolean(value);
            }
        }
    }

    /** Parses a dimension as written in a layout ("8dp", "8.0dip", "2px", "12sp"). */
    private float dimension(String value) {
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        // Units other than dp, dip and sp, such as pt, mm or in, are taken as pixels here, unlike
        // a styled-attribute read, which converts them.
        int type = unit.startsWith("dip") || unit.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(number), getResources().getDisplayMetrics());
    }

    /** Draws the image as a circle (true) or with the corner radius (false). */
    public void isCircle(boolean isCircle) {
        circle = isCircle;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = borderWidth / 2f;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = circle ? Math.min(rect.width(), rect.height()) / 2f : cornerRadius;
        if (radius <= 0) {
            super.onDraw(canvas);
        } else {
            clipPath.reset();
            if (circle) {
                clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            }
            int save = canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        }
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            if (circle) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, borderPaint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, borderPaint);
            }
        }
    }
}
