/*
 * Builds in code a white horizontal bar: an EditText that takes the free width and a blue "发送"
 * text that acts as the send button. show() marks the panel open, focuses the field and asks for
 * the keyboard. A tap on send hands the text to the listener, clears the field, marks the panel
 * closed and hides the keyboard.
 */
package com.welvenia.basic.Widget.commonFormExt;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Reason panel of a form button or a like row: a text field and a send button. show() opens it
 * with the keyboard; send hands the text to the OnSendMsgClickListener.
 */
public class ReasonDetailView extends LinearLayout {

    /**
     * onSendMsgClick receives the field text exactly as typed, with no trimming, so it can be an
     * empty string.
     */
    public interface OnSendMsgClickListener {
        void onSendMsgClick(String msg);

        /** The open panel was hidden. */
        void onDismissClick();
    }

    private EditText etReason;
    private TextView tvSend;
    private OnSendMsgClickListener onSendMsgClickListener;
    /**
     * Set true by show() and false by a send tap; hiding the view through setVisibility does not
     * change it.
     */
    private boolean isReasonViewShow = false;

    public ReasonDetailView(Context context) {
        this(context, null);
    }

    public ReasonDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(10);
        setPadding(pad, pad / 2, pad, pad / 2);
        setBackgroundColor(0xFFFFFFFF);

        etReason = new EditText(context);
        etReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etReason.setMaxLines(4);
        addView(etReason, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvSend = new TextView(context);
        tvSend.setText("发送");
        tvSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSend.setTextColor(0xFF3E8AF7);
        tvSend.setPadding(pad, pad, 0, pad);
        addView(tvSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before setText("") below clears the field, so the listener gets
                // what was typed.
                String msg = etReason.getText().toString();
                if (onSendMsgClickListener != null) {
                    onSendMsgClickListener.onSendMsgClick(msg);
                }
                etReason.setText("");
                isReasonViewShow = false;
                hideKeyboard();
            }
        });
    }

    /**
     * Converts dp to whole pixels by truncation: dp(10) at a density of 2.625 gives 26.25, so 26
     * px.
     */
    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnSendMsgClickListener(OnSendMsgClickListener listener) {
        this.onSendMsgClickListener = listener;
    }

    /**
     * A zero or negative length leaves the current filters in place. A positive one replaces every
     * filter on the field with this single length limit.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength > 0) {
            etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setEtHint(String hint) {
        etReason.setHint(TextUtils.isEmpty(hint) ? "" : hint);
    }

    /** Opens the panel: focus on the text field and the keyboard up. */
    public void show() {
        isReasonViewShow = true;
        etReason.setFocusable(true);
        etReason.setFocusableInTouchMode(true);
        etReason.requestFocus();
        // The keyboard request is posted to the view's message queue to run 300 ms after
        // requestFocus.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(etReason, 0);
                }
            }
        }, 300);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etReason.getWindowToken(), 0);
        }
    }

    public boolean isReasonViewShow() {
        return isReasonViewShow;
    }

    @Override
    public void setVisibility(int visibility) {
        // The old visibility must be read before super changes it. Only a change from VISIBLE to
        // INVISIBLE or GONE fires onDismissClick, so a repeated hide or a change from INVISIBLE to
        // GONE does not.
        boolean wasShown = getVisibility() == VISIBLE;
        super.setVisibility(visibility);
        if (wasShown && visibility != VISIBLE && onSendMsgClickListener != null) {
            onSendMsgClickListener.onDismissClick();
        }
    }
}
