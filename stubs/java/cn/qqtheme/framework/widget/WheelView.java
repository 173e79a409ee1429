// Stand-in for AndroidPicker (cn.qqtheme.framework) widget WheelView: a vertical list of texts that snaps the
// item in the middle row as the selected one and tells its listener.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView {
    public interface OnWheelViewListener {
        void onSelected(boolean isUserScroll, int selectedIndex, String item);
    }

    private final LinearLayout container;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private int offset = 2;
    private int textSize = 16;
    private int textColorNormal = 0xFF999999;
    private int textColorFocus = 0xFF0288CE;
    private boolean lineVisible = true;
    private int itemHeight;
    private int selectedIndex;
    private OnWheelViewListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
        linePaint.setColor(0xFF83CDE6);
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
    }

    public void setItems(List<String> list) {
        setItems(list, 0);
    }

    public void setItems(List<String> list, int index) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        rebuild();
        setSelectedIndex(index);
    }

    public void setItems(List<String> list, String item) {
        setItems(list, list == null ? 0 : Math.max(0, list.indexOf(item)));
    }

    private void rebuild() {
        container.removeAllViews();
        for (int i = 0; i < offset; i++) {
            container.addView(makeText(""));
        }
        for (String item : items) {
            container.addView(makeText(item));
        }
        for (int i = 0; i < offset; i++) {
            container.addView(makeText(""));
        }
        TextView probe = makeText("");
        probe.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemHeight = probe.getMeasuredHeight();
        setMinimumHeight(itemHeight * (offset * 2 + 1));
        requestLayout();
    }

    private TextView makeText(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void highlight() {
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i - offset == selectedIndex ? textColorFocus : textColorNormal);
        }
    }

    public void setSelectedIndex(final int index) {
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        highlight();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
        fire(false);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selectedIndex);
    }

    private void fire(boolean user) {
        if (listener != null && !items.isEmpty()) {
            listener.onSelected(user, selectedIndex, items.get(selectedIndex));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postDelayed(new Snapper(getScrollY()), 60);
        }
        return handled;
    }

    /** Waits for a fling to stop, then snaps to the nearest row and reports it. */
    private class Snapper implements Runnable {
        private final int lastY;

        Snapper(int lastY) {
            this.lastY = lastY;
        }

        @Override
        public void run() {
            if (getScrollY() != lastY) {
                postDelayed(new Snapper(getScrollY()), 60);
                return;
            }
            if (itemHeight == 0 || items.isEmpty()) {
                return;
            }
            int index = Math.max(0, Math.min(Math.round(getScrollY() / (float) itemHeight), items.size() - 1));
            smoothScrollTo(0, index * itemHeight);
            selectedIndex = index;
            highlight();
            fire(true);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (lineVisible && itemHeight > 0) {
            int top = getScrollY() + itemHeight * offset;
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
        }
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public void setOffset(int offset) {
        this.offset = Math.max(0, offset);
        rebuild();
        setSelectedIndex(selectedIndex);
    }

    public void setTextSize(int sp) {
        this.textSize = sp;
        rebuild();
        highlight();
    }

    public void setTextColor(int normal, int focus) {
        this.textColorNormal = normal;
        this.textColorFocus = focus;
        highlight();
    }

    public void setTextColor(int focus) {
        setTextColor(textColorNormal, focus);
    }

    public void setLineVisible(boolean visible) {
        this.lineVisible = visible;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public List<String> getItems() {
        return items;
    }
}
