// Stand-in for Doodle (cn.hzw.doodle) DoodleOnTouchGestureListener: brush pens draw strokes; with the text pen a
// tap picks a text (or asks for a new one at that point) and a drag moves the picked text.
package cn.hzw.doodle;

import android.view.MotionEvent;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        /** A tap with a selectable pen where there is no item; x, y in picture coordinates. */
        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private DoodlePath currentPath;
    private boolean supportScaleItem = true;
    private float downX, downY, lastX, lastY;
    private boolean moved;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        this.doodle = doodle;
        this.selectionListener = listener;
    }

    /**
     * In this stub the flag is only stored; onTouchEvent never reads it. The library lets a pinch
     * scale the selected item only when it is set.
     */
    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        selectedItem = item;
        if (old != null && old != item) {
            old.setSelected(false);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, old, false);
            }
        }
        if (item != null && item != old) {
            item.setSelected(true);
            if (selectionListener != null) {
                selectionListener.onSelectedItem(doodle, item, true);
            }
        }
    }

    /** Puts the board back to its fitted position (the board is always fitted here). */
    public void center() {
        doodle.refresh();
    }

    private IDoodleSelectableItem hit(float x, float y) {
        java.util.List<IDoodleItem> all = doodle.getAllItem();
        for (int i = all.size() - 1; i >= 0; i--) {
            IDoodleItem item = all.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    public boolean onTouchEvent(MotionEvent e) {
        float x = doodle.toX(e.getX()), y = doodle.toY(e.getY());
        boolean selectable = doodle.getPen() == DoodlePen.TEXT || doodle.getPen() == DoodlePen.BITMAP;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                if (!selectable && selectedItem == null) {
                    currentPath = new DoodlePath(doodle, doodle.getPen(), doodle.getShape(), doodle.getColor().copy(),
                            doodle.getSize(), x, y);
                    doodle.addItem(currentPath);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                moved |= Math.hypot(x - downX, y - downY) > doodle.getUnitSize() * 8;
                if (currentPath != null) {
                    currentPath.lineTo(x, y);
                    doodle.refresh();
                } else if (selectedItem != null && moved) {
                    selectedItem.setLocation(selectedItem.getLocationX() + x - lastX, selectedItem.getLocationY() + y - lastY);
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    currentPath = null;
                } else if (!moved) {
                    IDoodleSelectableItem hit = hit(x, y);
                    if (hit != null) {
                        setSelectedItem(hit);
                    } else if (selectedItem != null) {
                        setSelectedItem(null);
                    } else if (selectable && selectionListener != null) {
                        selectionListener.onCreateSelectableItem(doodle, x, y);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
