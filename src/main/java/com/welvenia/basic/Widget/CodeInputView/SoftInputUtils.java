/*
 * Shows or hides the soft keyboard through the system InputMethodManager. Both methods do nothing
 * when that service is unavailable.
 */
package com.welvenia.basic.Widget.CodeInputView;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows or hides the soft keyboard for a view. */
public class SoftInputUtils {

    public static void showSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is shown for the focused view, so the view takes focus before the
            // request.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the window the view is attached to, so any keyboard open for that
            // window closes.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
