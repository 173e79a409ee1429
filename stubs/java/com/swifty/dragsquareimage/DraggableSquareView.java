// Stand-in for android-drag-square as the app uses it (com.swifty.dragsquareimage.DraggableSquareView): the images
// in a grid of square cells, three to a row, in slot order. A long press picks an image up; it follows the finger
// and, dropped on another cell, trades places with that cell's image. getImageInfos() gives the images by slot.
package com.swifty.dragsquareimage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DraggableSquareView extends ViewGroup {
    private static final int COLUMNS = 3;
    private final List<DraggableItemView> slots = new ArrayList<>();
    private final int gap;
    private DraggableItemView dragged;
    private float downX;
    private float downY;

    public DraggableSquareView(Context context) {
        this(context, null);
    }

    public DraggableSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    /** The images by slot. */
    public SparseArray<DragImageItemBean> getImageInfos() {
        SparseArray<DragImageItemBean> infos = new SparseArray<>();
        for (int i = 0; i < slots.size(); i++) {
            infos.put(i, slots.get(i).getImageInfo());
        }
        return infos;
    }

    /** Shows the images, one per slot, making or dropping cells as needed. */
    void showImages(List<DragImageItemBean> infos, View.OnClickListener click) {
        while (slots.size() > infos.size()) {
            removeView(slots.remove(slots.size() - 1));
        }
        while (slots.size() < infos.size()) {
            final DraggableItemView item = new DraggableItemView(getContext());
            item.setOnClickListener(click);
            item.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    dragged = item;
                    item.bringToFront();
                    item.setAlpha(0.8f);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            });
            slots.add(item);
            addView(item);
        }
        for (int i = 0; i < infos.size(); i++) {
            DragImageItemBean info = infos.get(i);
            if (info != null) {
                info.setPosition(i);
            }
            slots.get(i).setImageInfo(info);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        int rows = (slots.size() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(cell, 0), MeasureSpec.EXACTLY);
        for (DraggableItemView item : slots) {
            item.measure(cellSpec, cellSpec);
        }
        int height = rows * cell + Math.max(rows - 1, 0) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < slots.size(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            slots.get(i).layout(left, top, left + cell, top + cell);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        }
        return dragged != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragged == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged.setTranslationX(ev.getX() - downX);
                dragged.setTranslationY(ev.getY() - downY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int from = slots.indexOf(dragged);
                int to = slotAt(dragged.getLeft() + dragged.getTranslationX() + dragged.getWidth() / 2f,
                        dragged.getTop() + dragged.getTranslationY() + dragged.getHeight() / 2f);
                dragged.setTranslationX(0);
                dragged.setTranslationY(0);
                dragged.setAlpha(1f);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && to >= 0 && to != from) {
                    DraggableItemView other = slots.get(to);
                    slots.set(to, dragged);
                    slots.set(from, other);
                    setPositionOf(dragged, to);
                    setPositionOf(other, from);
                    requestLayout();
                }
                dragged = null;
                break;
            default:
                break;
        }
        return true;
    }

    private static void setPositionOf(DraggableItemView item, int slot) {
        if (item.getImageInfo() != null) {
            item.getImageInfo().setPosition(slot);
        }
    }

    private int slotAt(float x, float y) {
        for (int i = 0; i < slots.size(); i++) {
            View item = slots.get(i);
            if (item != dragged && x >= item.getLeft() && x < item.getRight() && y >= item.getTop()
                    && y < item.getBottom()) {
                return i;
            }
        }
        return -1;
    }
}
