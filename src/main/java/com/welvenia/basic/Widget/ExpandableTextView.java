package com.welvenia.basic.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text that shows at most a few lines while collapsed; a tap toggles between collapsed and the
 * full text and tells the listener the new state.
 */
public class ExpandableTextView extends TextView {

    /**
     * Number of lines shown while collapsed; expanding lifts the limit completely.
     */
    private static final int COLLAPSED_LINES = 4;
    private boolean collapsed = true;
    private OnExpandStateChangeListener listener;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the state before notifying, so !collapsed below is the new state: true
                // means the text is now expanded.
                applyState(!collapsed);
                if (listener != null) {
                    listener.onExpandStateChanged(!collapsed);
                }
            }
        });
    }

    public void setListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the text and the collapsed state it is shown in.
     */
    public void setText(CharSequence text, boolean collapsed) {
        // Calls TextView's one-argument setText; the line limit is applied afterwards by
        // applyState.
        setText(text);
        applyState(collapsed);
    }

    private void applyState(boolean collapsed) {
        this.collapsed = collapsed;
        // Integer.MAX_VALUE means no line limit in practice.
        setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
