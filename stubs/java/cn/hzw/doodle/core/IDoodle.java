// Stand-in for Doodle (cn.hzw.doodle.core) IDoodle: the drawing board the activity talks to.
package cn.hzw.doodle.core;

import android.graphics.Bitmap;

import java.util.List;

public interface IDoodle {
    /** Size of 1dp on screen, in picture pixels. */
    float getUnitSize();

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    /** Brush/text size in picture pixels. */
    void setSize(float size);

    float getSize();

    void setZoomerScale(float scale);

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);

    void setIsDrawableOutside(boolean isDrawableOutside);

    boolean isDrawableOutside();

    void addItem(IDoodleItem item);

    void removeItem(IDoodleItem item);

    List<IDoodleItem> getAllItem();

    int getItemCount();

    boolean undo();

    void clear();

    void refresh();

    /** Draws the items onto a copy of the picture and hands it to IDoodleListener.onSaved. */
    void save();

    Bitmap getBitmap();
}
