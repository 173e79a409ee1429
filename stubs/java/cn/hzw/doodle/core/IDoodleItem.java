// Stand-in for Doodle (cn.hzw.doodle.core) IDoodleItem: one thing drawn on the picture, in picture coordinates.
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {
    IDoodle getDoodle();

    IDoodlePen getPen();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void setSize(float size);

    float getSize();

    void setScale(float scale);

    float getScale();

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);

    void draw(Canvas canvas);
}
