// Stand-in for Doodle (cn.hzw.doodle) DoodleItemBase: colour, size, scale and listeners shared by the items.
package cn.hzw.doodle;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;

public abstract class DoodleItemBase implements IDoodleItem {
    protected final IDoodle doodle;
    protected final IDoodlePen pen;
    protected IDoodleColor color;
    protected float size;
    protected float scale = 1;
    private final List<IDoodleItemListener> listeners = new ArrayList<>();

    protected DoodleItemBase(IDoodle doodle, IDoodlePen pen, IDoodleColor color, float size) {
        this.doodle = doodle;
        this.pen = pen;
        this.color = color;
        this.size = size;
    }

    protected void changed(int property) {
        for (IDoodleItemListener l : new ArrayList<>(listeners)) {
            l.onPropertyChanged(property);
        }
        if (doodle != null) {
            doodle.refresh();
        }
    }

    @Override
    public IDoodle getDoodle() {
        return doodle;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    @Override
    public void setColor(IDoodleColor color) {
        this.color = color;
        changed(IDoodleItemListener.PROPERTY_COLOR);
    }

    @Override
    public IDoodleColor getColor() {
        return color;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
        changed(IDoodleItemListener.PROPERTY_SCALE);
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        listeners.remove(listener);
    }
}
