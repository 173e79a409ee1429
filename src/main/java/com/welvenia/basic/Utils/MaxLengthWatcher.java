/*
 * Registered as a TextWatcher on an EditText. Before and during a change it only forwards to the
 * optional listener. After a change it enforces the limit first, then passes the final text to
 * MyTextChange and the listener.
 */
package com.welvenia.basic.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.welvenia.basic.Interface.MyTextChange;

/**
 * Keeps an EditText at most maxLen characters: longer input is cut back and a tip is shown. An
 * optional MyTextChange and ExternalTextChangedListener hear every change.
 */
public class MaxLengthWatcher implements TextWatcher {
    private final int maxLen;
    private final EditText editText;
    private final Context context;
    private final String tip;
    private MyTextChange textChange;
    private ExternalTextChangedListener listener;

    public interface ExternalTextChangedListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(Editable s);
    }

    public MaxLengthWatcher(int maxLen, EditText editText, Context context) {
        // The default tip is 最多输入 followed by maxLen and 字.
        this(maxLen, editText, "最多输入" + maxLen + "字", context);
    }

    public MaxLengthWatcher(int maxLen, EditText editText, String tip, Context context) {
        this.maxLen = maxLen;
        this.editText = editText;
        this.tip = tip;
        this.context = context;
    }

    public MaxLengthWatcher(int maxLen, EditText editText, Context context, MyTextChange textChange) {
        this(maxLen, editText, context);
        this.textChange = textChange;
    }

    public void setListener(ExternalTextChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (listener != null) listener.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) listener.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: maxLen 10 and a paste leaving 13 characters deletes 10 to 13, moves the cursor
        // to 10 and shows tip once. The delete edits the text again, so the watchers run once more
        // inside this call with no cut, and textChange and listener hear the shortened text twice.
        if (s.length() > maxLen) {
            s.delete(maxLen, s.length());
            // Math.min keeps the cursor inside the text.
            editText.setSelection(Math.min(editText.getText().length(), maxLen));
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
        }
        if (textChange != null) textChange.changeStr(s.toString());
        if (listener != null) listener.afterTextChanged(s);
    }
}
