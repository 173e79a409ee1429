package com.welvenia.basic.Widget.commonFormExt.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.welvenia.basic.R;

/**
 * Small view helpers shared by the form engine and the screens: double-click guard, edit-text
 * filters, tab indicators.
 */
public class ViewUtil {
    /**
     * The click window in milliseconds, measured from the last accepted click.
     */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    /**
     * Set under the lock but cleared by a posted task without it; volatile makes the clear visible
     * to the next caller.
     */
    private static volatile boolean inAcceptedTap;

    /**
     * True when called again within 500 ms of the last accepted click. A check made while the accepted tap is still
     * being handled belongs to that tap (a row's listener checks, then the method it calls checks again) and passes.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // Inside the window, a check made in the same main-loop turn as the accepted tap passes.
        // Once the posted reset has run, it is rejected. For example, a tap at 1000 is accepted, a
        // nested check at 1000 passes, a tap at 1300 is rejected, and a tap at 1600 is accepted.
        // If the clock steps back, the difference is negative and clicks are rejected until it
        // catches up.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return !inAcceptedTap;
        }
        // Only accepted clicks move the time, so rejected taps never extend the window. Taps at 0,
        // 400 and 800 accept 0 and 800.
        lastClickTime = now;
        inAcceptedTap = true;
        // Posted to the main looper so the reset runs after the current message, the tap's own
        // handling, finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                inAcceptedTap = false;
            }
        });
        return false;
    }

    /** Limits the text to maxLength characters and tells the user when the limit is hit. */
    public static void setEditTextFilterInputMaxLength(final Context context, EditText editText, final int maxLength) {
        // setFilters replaces any filters already set. Call this before
        // setEditTextInhibitInputSpaceAndEnter, or the no-space filter is lost.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A non-null result means the input was cut, possibly to empty. For example, with
                // maxLength 5, pasting "xyz" after "abcd" keeps "x" and shows the toast; input
                // that fits returns null and shows nothing.
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                // A null context skips the toast but still limits the length.
                if (out != null && context != null) {
                    Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
                }
                return out;
            }
        }});
    }

    /** As above, telling the user through the EditText's own context. */
    public static void setEditTextFilterInputMaxLength(EditText editText, int maxLength) {
        setEditTextFilterInputMaxLength(editText.getContext(), editText, maxLength);
    }

    /** Drops spaces and line breaks from what is typed, keeping the filters already set. */
    public static void setEditTextInhibitInputSpaceAndEnter(EditText editText) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the input as typed. The stripped copy is a plain String, so
                // spans in pasted text are lost. Tabs and other whitespace pass through.
                String s = source.subSequence(start, end).toString();
                if (s.contains(" ") || s.contains("\n") || s.contains("\r")) {
                    return s.replace(" ", "").replace("\n", "").replace("\r", "");
                }
                return null;
            }
        };
        // Filters run in array order, so an earlier length filter counts spaces before they are
        // stripped. For example, with maxLength 5, pasting "a b c d" is cut to "a b c", then
        // stored as "abc".
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }

    /** The indicator of a main tab: icon above its title. */
    public static View createTabView(Context context, String text, int drawableRes) {
        // With a null parent, the root's layout params are ignored, and the tab widget supplies
        // its own.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_indicator, null);
        ImageView img = (ImageView) view.findViewById(R.id.img_tab);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab);
        // A resource id of 0 or less means no icon. The image stays INVISIBLE, keeping its space,
        // and the text is dropped even when given.
        if (drawableRes > 0) {
            img.setImageResource(drawableRes);
            tv.setText(text);
        } else {
            img.setVisibility(View.INVISIBLE);
            tv.setText("");
        }
        return view;
    }

    /** Colours the current tab's title with the main colour and the others grey. */
    public static void updateTab(Context context, TabHost tabHost) {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(R.id.tv_tab);
            // Indicators without tv_tab, such as ones not made by createTabView, are skipped
            // instead of failing.
            if (tv == null) {
                continue;
            }
            tv.setTextColor(context.getResources().getColor(tabHost.getCurrentTab() == i ? R.color.main_color : R.color.grey));
        }
    }

    /** Makes every button of the group unclickable. */
    public static void disableRadioGroup(RadioGroup radioGroup) {
        // Only direct children are disabled. Buttons nested inside another layout in the group
        // stay enabled, and nothing here enables them again.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Whether the touch point (screen coordinates) lies on view, edges included.
     */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Both sides are screen coordinates, and the bounds are inclusive. For example, a view at
        // x 100 with width 50 accepts 100 to 150.
        return ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + view.getWidth()
                && ev.getRawY() >= location[1] && ev.getRawY() <= location[1] + view.getHeight();
    }
}
