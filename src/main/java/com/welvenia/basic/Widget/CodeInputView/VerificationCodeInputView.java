/*
 * Builds a row of equal boxes and lays a number field over them. Every edit of that field is
 * copied into the boxes one character per box. The listener hears it as onComplete once the length
 * reaches the box count, and as onInput otherwise. The box count is read once in the constructor,
 * and it sets the array size, the length filter and the completion test. getCode and clearCode
 * read and reset that same field, so clearing also empties the boxes through the watcher.
 */
package com.welvenia.basic.Widget.CodeInputView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Verification code boxes (6 digits unless the app attribute vciv_et_number says otherwise): one
 * hidden field takes the digits and each box shows one. The listener hears every change and,
 * when all boxes are filled, the complete code.
 */
public class VerificationCodeInputView extends FrameLayout {

    public interface OnInputListener {
        void onComplete(String code);

        void onInput();
    }

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final int number;
    private final TextView[] boxes;
    private final EditText editText;
    private OnInputListener onInputListener;

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read as an int from the app namespace, and zero or negative values become 1, so there is
        // at least one box. Without attributes, as when built in code, it is 6.
        number = attrs == null ? 6 : Math.max(1, attrs.getAttributeIntValue(APP_NS, "vciv_et_number", 6));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        boxes = new TextView[number];
        int size = dp(44);
        int gap = dp(6);
        for (int i = 0; i < number; i++) {
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setTextColor(0xFF333333);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            bg.setStroke(dp(1), 0xFFDDDDDD);
            tv.setBackground(bg);
            // Width 0 with weight 1 splits the row equally among the boxes. Each box also gets the
            // gap on both sides, so neighbours sit two gaps apart.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(tv, lp);
            boxes[i] = tv;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Added after the row, so the field lies on top of the boxes and receives the taps. With
        // no background, no cursor and fully transparent text, only the boxes show the digits.
        editText = new EditText(context);
        editText.setBackground(null);
        editText.setCursorVisible(false);
        editText.setTextColor(0x00000000);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the text at the box count, so a code never holds more characters than there are
        // boxes.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(number)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < number; i++) {
                    // Example with 6 boxes and text "12": boxes 0 and 1 show 1 and 2, and boxes 2
                    // to 5 are emptied.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                if (onInputListener != null) {
                    if (code.length() == number) {
                        onInputListener.onComplete(code);
                    } else {
                        onInputListener.onInput();
                    }
                }
            }
        });
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    private int dp(int v) {
        // Converts dp to pixels, truncated: at density 2.0, dp(44) gives 88.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    /** The digits entered so far. */
    public String getCode() {
        return editText.getText().toString();
    }

    public void clearCode() {
        editText.setText("");
    }
}
