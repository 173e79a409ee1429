/*
 * Extends an AppCompat edit text with a clear icon drawn as its right compound drawable. It also
 * relays each text watcher callback to one optional listener. The icon sits in the right slot only
 * while the text is non-empty. It is updated on every text change, on focus change and once at
 * construction. A touch released on the icon's column empties the text, which hides the icon
 * through the watcher, and then calls the delete listener.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Search field with a delete icon at its right end while it holds text; tapping the icon empties
 * it and tells the OnDeleteClickListener. Text changes are passed to an OnTextChangeListener.
 */
public class DeleteEditText extends AppCompatEditText {

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }

    public interface OnTextChangeListener {
        void beforeChange(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterChange(Editable s);
    }

    private Drawable deleteDrawable;
    private OnDeleteClickListener onDeleteClickListener;
    private OnTextChangeListener onTextChangeListener;

    public DeleteEditText(Context context) {
        this(context, null);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right drawable. One given in XML is used as the icon; otherwise the
        // platform clear icon is used.
        deleteDrawable = getCompoundDrawables()[2];
        if (deleteDrawable == null) {
            deleteDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (deleteDrawable != null) {
            // setCompoundDrawables uses the bounds exactly as set, so a size is required. With a
            // text size of 40 px the icon is 48 by 48.
            int size = (int) (getTextSize() * 1.2f);
            deleteDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.beforeChange(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
                if (onTextChangeListener != null) {
                    onTextChangeListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    onTextChangeListener.afterChange(s);
                }
            }
        });
        updateDeleteIcon();
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.onTextChangeListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The icon depends only on the text, so a focus change just redraws the same state.
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        boolean show = getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Left, top and bottom drawables are passed through unchanged.
        setCompoundDrawables(d[0], d[1], show ? deleteDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // Total right padding covers the padding, the drawable padding and the icon, so the
            // hit band runs from here to the inner padding edge. Example: with width 500, right
            // padding 10 and a 48 px icon, x from 442 to 490 counts, at any height.
            int left = getWidth() - getTotalPaddingRight();
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDeleteClick();
                }
                // Returning true stops the base class from handling this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
