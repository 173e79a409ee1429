// Stand-in for ShadowLayout (com.lihang.ShadowLayout): a FrameLayout that draws a rounded card under its content
// with a soft coloured shadow around it (the content is inset by the shadow's reach). Layout attributes (read by
// name): hl_shadowColor, hl_shadowLimit, hl_cornerRadius, hl_dx, hl_dy, hl_layoutBackground.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * Attributes are read here as the raw strings of the layout tag, unlike the library's styled
 * attributes. Values set through a style or theme are not seen, and units other than dp, dip and
 * sp are taken as pixels.
 */
public class ShadowLayout extends FrameLayout {
    private int shadowColor = 0x2a000000;
    private float shadowLimit;
    private float cornerRadius;
    private float dx;
    private float dy;
    private int background = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowLimit = dp(5);
        cornerRadius = dp(5);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                int resId = attrs.getAttributeResourceValue(i, 0);
                if ("hl_shadowColor".equals(name)) {
                    // Color.parseColor accepts only #RRGGBB, #AARRGGBB and colour names, so a
                    // short #RGB or #ARGB value, which a styled colour attribute accepts, throws
                    // here.
                    shadowColor = resId != 0 ? getResources().getColor(resId) : Color.parseColor(value);
                } else if ("hl_layoutBackground".equals(name)) {
                    background = resId != 0 ? getResources().getColor(resId) : Color.parseColor(value);
                } else if ("hl_shadowLimit".equals(name)) {
                    shadowLimit = dimension(resId, value);
                } else if ("hl_cornerRadius".equals(name)) {
                    cornerRadius = dimension(resId, value);
                } else if ("hl_dx".equals(name)) {
                    dx = dimension(resId, value);
                } else if ("hl_dy".equals(name)) {
                    dy = dimension(resId, value);
                }
            }
        }
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null); // shadow layers are drawn in software
        int inset = (int) shadowLimit;
        setPadding(inset + (int) Math.max(0, -dx), inset + (int) Math.max(0, -dy),
                inset + (int) Math.max(0, dx), inset + (int) Math.max(0, dy));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float dimension(int resId, String value) {
        if (resId != 0) {
            return getResources().getDimension(resId);
        }
        String number = value.replaceAll("[a-z]+$", "");
        String unit = value.substring(number.length());
        int type = unit.startsWith("dip") || unit.equals("dp") ? TypedValue.COMPLEX_UNIT_DIP
                : unit.equals("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
        return TypedValue.applyDimension(type, Float.parseFloat(number), getResources().getDisplayMetrics());
    }

    public void setmShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        paint.setColor(background);
        paint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
