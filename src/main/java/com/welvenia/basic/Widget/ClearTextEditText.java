/*
 * Keeps a clear icon in the right compound-drawable slot only while hasFocus is true and the field
 * holds text. It recomputes this on every text change, every focus change and every setHasFocus
 * call. A touch released over the icon empties the field and is consumed there. The hasFocus field
 * belongs to this class and is separate from View.hasFocus(), so setHasFocus can set it directly.
 */
package com.welvenia.basic.Widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear icon at its right end, shown while the field has focus and holds text;
 * tapping the icon empties the field. Callers that track focus themselves pass it in with
 * setHasFocus.
 */
public class ClearTextEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private boolean hasFocus;

    public ClearTextEditText(Context context) {
        this(context, null);
    }

    public ClearTextEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearTextEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the right slot, so a drawableRight from the layout becomes the icon.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            // ContextCompat may return null; the null check below then leaves the icon unset, so
            // the slot always stays empty.
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // The icon is sized to 1.2 times the text size, not to the image's own size; for
            // example, 40 px text gives a 48 px square.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The field starts unfocused, so this first call empties the right slot, including any
        // drawableRight from the layout, until focus and text arrive.
        updateClearIcon();
    }

    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Keeps the field in step with real focus. A focus change after setHasFocus overwrites the
        // value that call set.
        this.hasFocus = focused;
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The icon needs both the focus flag and at least one character.
        boolean show = hasFocus && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            int left = getWidth() - getTotalPaddingRight();
            // Both bounds are inclusive. The zone is the icon plus its drawable padding.
            if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                // Returning true means the base class never sees this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
