/*
 * Touches reach a GestureDetector, whose callbacks feed pixel deltas into doScroll. A fling runs
 * through the Scroller, which computeScroll polls each frame and turns into the same deltas.
 * doScroll keeps currentItem and the pixel scrollingOffset in step, turning each full row height
 * of offset into a call to setCurrentItem, which notifies the listeners. When a drag or fling
 * ends, justify snaps the offset to the nearest row, and onDraw paints the rows around currentItem
 * shifted by scrollingOffset.
 */
package com.welvenia.basic.Widget.Wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items from a WheelAdapter: drag or fling to turn it, it stops on an item,
 * the centre item is the current one (with an optional label after it and a centre drawable behind
 * it). Listeners hear every change of the current item. TEXT_SIZE (px) sets the text size.
 */
public class WheelView extends View {
    /**
     * Measured height is five rows; onDraw paints three rows on each side of the centre, so rows
     * sliding in at the edges are drawn too.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Text size in pixels; set before the wheel is laid out. */
    public int TEXT_SIZE = 40;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private boolean cyclic = false;
    private String label;
    private Drawable centerDrawable;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final TextPaint itemPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Scroller scroller;
    /**
     * Pixel shift of all rows from their rest position; a positive value moves rows down, toward
     * earlier items.
     */
    private int scrollingOffset = 0;
    /**
     * Last Scroller Y that was read, so computeScroll can pass on only the change since the
     * previous frame.
     */
    private int lastScrollY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling, so the finger takes over at once.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous finger Y minus the current one, so it is negated:
                // dragging down gives a positive delta that shows earlier items.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling starts from Y 0, so the last Y is reset to match. Its bounds are the
                // int extremes, which leaves the clamping in doScroll as the only limit.
                lastScrollY = 0;
                int maxY = 0x7FFFFFFF;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -maxY, maxY);
                postInvalidateOnAnimation();
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(2);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Keeps the current index within the new item count; with an empty adapter count - 1 is
        // -1, and the max with 0 gives 0.
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setCenterDrawable(Drawable drawable) {
        this.centerDrawable = drawable;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Cyclic wheels wrap: with 12 items, -1 becomes 11 and 13 becomes 1. A non-cyclic
            // wheel ignores such an index.
            index = ((index % count) + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Listeners are called over a copy, so a listener may add or remove listeners while
            // being notified; no listener is called when the index does not change.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) {
                l.onChanged(this, old, currentItem);
            }
        }
        // The offset is cleared even when the index did not change, which is why doScroll saves it
        // before calling here.
        scrollingOffset = 0;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int itemHeight() {
        // Row height is 2.2 times the text size: the default 40 px text gives 88 px rows.
        return (int) (TEXT_SIZE * 2.2f);
    }

    private void doScroll(int delta) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        scrollingOffset += delta;
        int h = itemHeight();
        // Whole rows in the offset, truncated toward zero; a positive count moves to earlier
        // items.
        int steps = scrollingOffset / h;
        int pos = currentItem - steps;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // At item 1, a 200 px drag with 88 px rows (2 steps) is cut to 1 step, ending at item
            // 0.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved because setCurrentItem clears scrollingOffset. For example, item 5 with offset 200
        // and 88 px rows gives 2 steps to item 3, and 200 - 176 = 24 px is left over.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        scrollingOffset = offset - steps * h;
        // At either end of a non-cyclic wheel, an offset pointing past the end is dropped, so the
        // wheel cannot be pulled beyond its first or last item.
        if (!cyclic && ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        // The Scroller reports absolute positions, and only the change since the last frame goes
        // to doScroll.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollY);
            lastScrollY = y;
            // Within a pixel of the end the fling is finished early, so a later frame falls
            // through to justify.
            if (Math.abs(y - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            postInvalidateOnAnimation();
        } else if (scrollingOffset != 0 && scroller.isFinished()) {
            // After a fling, any leftover partial offset is snapped to a row.
            justify();
        }
    }

    private void justify() {
        int h = itemHeight();
        // Past half a row, the rest of the row is scrolled. With 88 px rows, offset 50 scrolls 38
        // more to reach 88, which is one full step to the previous item; offset 30 just falls back
        // to 0.
        if (Math.abs(scrollingOffset) > h / 2) {
            doScroll(scrollingOffset > 0 ? h - scrollingOffset : -h - scrollingOffset);
        }
        scrollingOffset = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || !isEnabled()) {
            // Touches are still consumed when there is nothing to turn or the view is disabled, so
            // they do not pass on to other views.
            return true;
        }
        if (getParent() != null) {
            // Keeps a scrolling parent from taking vertical drags meant for the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // When the finger lifts without starting a fling and no fling is running, the wheel snaps
        // at once; after a fling, computeScroll snaps it later.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP && scroller.isFinished()) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int len = adapter == null ? 4 : Math.max(adapter.getMaximumLength(), 2);
            // Width is one TEXT_SIZE per character of the longest item (at least 2) and of the
            // label, plus two. For example, items 1..31 with a one-character label and 40 px text
            // give (2 + 1 + 2) * 40 = 200 px, capped by the given size unless that size is 0.
            width = Math.min(width == 0 ? Integer.MAX_VALUE : width, (len + (label == null ? 0 : label.length()) + 2) * TEXT_SIZE);
        }
        // The wheel is five rows tall unless the parent fixes the height.
        int height = itemHeight() * VISIBLE_ITEMS;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        int h = itemHeight();
        int centerY = getHeight() / 2;
        int top = centerY - h / 2;
        if (centerDrawable != null) {
            // The centre band, one row tall around the middle, is filled by the drawable, or else
            // outlined by two lines.
            centerDrawable.setBounds(0, top, getWidth(), top + h);
            centerDrawable.draw(canvas);
        } else {
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + h, getWidth(), top + h, linePaint);
        }
        if (count == 0) {
            return;
        }
        itemPaint.setTextSize(TEXT_SIZE);
        itemPaint.setColor(0xFF999999);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(TEXT_SIZE);
        valuePaint.setColor(0xFF333333);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        int half = VISIBLE_ITEMS / 2 + 1;
        // Half of descent plus ascent (ascent is negative) moves the baseline so the text is
        // centred on the row's middle.
        float textOffset = (itemPaint.descent() + itemPaint.ascent()) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index);
            if (text == null) {
                continue;
            }
            // Rows sit one row height apart from the centre, and all are shifted by the current
            // scroll offset.
            float y = centerY + i * h + scrollingOffset - textOffset;
            canvas.drawText(text, getWidth() / 2f, y, i == 0 ? valuePaint : itemPaint);
            if (i == 0 && label != null) {
                float tw = valuePaint.measureText(text);
                valuePaint.setTextAlign(Paint.Align.LEFT);
                // The label is drawn left-aligned just right of the centre text, a quarter text
                // size away. The alignment is then restored for the next row and frame.
                canvas.drawText(label, getWidth() / 2f + tw / 2 + TEXT_SIZE / 4f, y, valuePaint);
                valuePaint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }
}
