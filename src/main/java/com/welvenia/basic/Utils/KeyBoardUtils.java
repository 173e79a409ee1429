/*
 * Static helpers that show or hide the soft keyboard through the InputMethodManager system
 * service.
 */
package com.welvenia.basic.Utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opening and closing the soft keyboard.
 */
public class KeyBoardUtils {

    public static void openKeybord(EditText editText, Context context) {
        // The edit text takes focus first, since showSoftInput acts on the view that should
        // receive the typing.
        editText.requestFocus();
        imm(context).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText, Context context) {
        // The window token of the edit text tells the input method which window's keyboard to
        // close.
        imm(context).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Closes the keyboard of whatever view of the activity has the focus. */
    public static void hideInputForce(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With no focused view nothing is closed.
        if (focus != null) imm(activity).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
