// Stand-in for Doodle (cn.hzw.doodle) DoodleText: a text placed on the picture, optionally on a coloured box.
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleText extends DoodleItemBase implements IDoodleSelectableItem {
    public int bgColor;
    public int bgFontColor;
    public int textColor;
    public int textType;
    private String text;
    private float x, y;
    private boolean selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    public DoodleText(IDoodle doodle, String text, float size, int bgColor, int bgFontColor, int textColor, int textType,
                      IDoodleColor color, float x, float y) {
        super(doodle, DoodlePen.TEXT, color, size);
        this.text = text;
        this.bgColor = bgColor;
        this.bgFontColor = bgFontColor;
        this.textColor = textColor;
        this.textType = textType;
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    /** The text's box in picture coordinates (x, y is its top left). */
    private RectF box() {
        paint.setTextSize(size * scale);
        paint.getTextBounds(text, 0, text.length(), bounds);
        float pad = size * scale / 4;
        return new RectF(x - pad, y - pad, x + bounds.width() + pad, y + bounds.height() + pad);
    }

    /**
     * Draws in place with no canvas rotation, unlike the library's items, which are rotated about
     * their pivot before drawing; scale here only enlarges the text size.
     */
    @Override
    public void draw(Canvas canvas) {
        RectF box = box();
        if (bgColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(bgColor);
            canvas.drawRoundRect(box, size / 4, size / 4, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        color.config(this, paint);
        if (bgColor != 0 && bgFontColor != 0) {
            paint.setColor(bgFontColor);
        }
        canvas.drawText(text, x, y - bounds.top, paint);
        if (selected) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(2, size / 20));
            paint.setColor(0xFFFFFFFF);
            canvas.drawRect(box, paint);
        }
    }

    @Override
    public boolean contains(float px, float py) {
        return box().contains(px, py);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        if (doodle != null) {
            doodle.refresh();
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setLocation(float x, float y) {
        this.x = x;
        this.y = y;
        changed(IDoodleItemListener.PROPERTY_LOCATION);
    }

    @Override
    public float getLocationX() {
        return x;
    }

    @Override
    public float getLocationY() {
        return y;
    }
}
