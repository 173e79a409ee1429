// Stand-in for hedgehog RatingBar (com.hedgehog.ratingbar.RatingBar): a row of stars showing a (possibly half)
// star count; when clickable (setmClickable) a tap or drag sets the count and tells the OnRatingChangeListener.
// Layout attributes (read by name): starCount, starEmpty, starFill, starHalf (drawables), starImageSize,
// starPadding, clickable, halfstart; without drawables the stars are drawn as gold / grey shapes.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Attributes are read here as the raw strings of the layout tag, unlike the library, which reads
 * them through Android's styled attributes. Values set through a style or theme are not seen. A
 * resource reference for starCount makes Integer.parseInt throw, and one for clickable or
 * halfstart reads as false. Dimension units other than dp, dip and sp, such as pt, in or mm, are
 * taken as pixels.
 */
public class RatingBar extends View {
    private int starCount = 5;
    private float star;
    private boolean clickable = true;
    private boolean halfStar;
    private float starSize;
    private float starPadding;
    private Drawable emptyDrawable;
    private Drawable fillDrawable;
    private Drawable halfDrawable;
    private OnRatingChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = dp(20);
        starPadding = dp(4);
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            if ("starCount".equals(name)) {
                starCount = Integer.parseInt(value);
            } else if ("starEmpty".equals(name) && resId != 0) {
                emptyDrawable = getResources().getDrawable(resId);
            } else if ("starFill".equals(name) && resId != 0) {
                fillDrawable = getResources().getDrawable(resId);
            } else if ("starHalf".equals(name) && resId != 0) {
                halfDrawable = getResources().getDrawable(resId);
            } else if ("starImageSize".equals(name)) {
                starSize = dimension(resId, value);
            } else if ("starPadding".equals(name)) {
                starPadding = dimension(resId, value);
            } else if ("clickable".equals(name)) {
                clickable = Boolean.parseBoolean(value);
            } else if ("halfstart".equals(name)) {
                halfStar = Boolean.parseBoolean(value);
            }
        }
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

    /** Shows this many stars filled (a half star where halfstart is on, else rounded up). */
    public void setStar(float count) {
        count = Math.max(0, Math.min(count, starCount));
        star = halfStar ? Math.round(count * 2) / 2f : (float) Math.ceil(count);
        invalidate();
    }

    /** Whether the user may change the count. */
    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (starCount * starSize + (starCount - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < starCount; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            float top = getPaddingTop();
            float fill = Math.max(0, Math.min(1, star - i));
            Drawable drawable = fill >= 1 ? fillDrawable : fill > 0 ? halfDrawable : emptyDrawable;
            if (drawable != null) {
                drawable.setBounds((int) left, (int) top, (int) (left + starSize), (int) (top + starSize));
                drawable.draw(canvas);
                continue;
            }
            starShape(left, top);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(starPath, paint);
            if (fill > 0) {
                int save = canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(starPath, paint);
                canvas.restoreToCount(save);
            }
        }
    }

    private void starShape(float left, float top) {
        starPath.reset();
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float position = (event.getX() - getPaddingLeft()) / (starSize + starPadding);
            float count = halfStar ? (float) Math.ceil(position * 2) / 2f : (float) Math.ceil(position);
            count = Math.max(halfStar ? 0.5f : 1f, Math.min(count, starCount));
            if (count != star) {
                star = count;
                invalidate();
                if (listener != null) {
                    listener.onRatingChange(star);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
