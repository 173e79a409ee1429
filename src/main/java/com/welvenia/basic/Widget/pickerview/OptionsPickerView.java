/*
 * Builds everything in code: a bar with a cancel button, a title and a submit button, above a row
 * of three equal-weight WheelViews. These sit inside a Dialog that spans the full width at the
 * bottom of the window. setPicker stores the option lists and fills the first wheel. fillSecond
 * and fillThird refill the later wheels from the current positions of the earlier ones, and change
 * listeners on the first two wheels rerun them whenever those wheels turn. Submit reports the
 * three wheel positions and closes the dialog; cancel only closes it.
 */
package com.welvenia.basic.Widget.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Widget.Wheelview.OnWheelChangedListener;
import com.welvenia.basic.Widget.Wheelview.WeekAdapter;
import com.welvenia.basic.Widget.Wheelview.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom dialog to pick one to three options on wheels (items shown with toString). With linkage
 * the second and third wheels follow the option chosen before them; without it (or after
 * setNoChildItem) they always show their first list. The listener gets the three indexes.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    /**
     * All three wheels are always created; setPicker hides the ones it gets no options for.
     */
    private final WheelView[] wheels = new WheelView[3];
    /**
     * Starts as an empty list so items1 is never null. items2 and items3 stay null until
     * setPicker, and null there means the wheel has no options.
     */
    private List<T> items1 = Collections.emptyList();
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    /**
     * True by default. Every setPicker call overwrites it, so setNoChildItem only holds until the
     * next setPicker.
     */
    private boolean linkage = true;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button btnCancel = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnCancel.setId(R.id.btnCancel);
        btnCancel.setText("取消");
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvTitle.setTextColor(0xFF333333);
        Button btnSubmit = new Button(context, null, android.R.attr.borderlessButtonStyle);
        btnSubmit.setId(R.id.btnSubmit);
        btnSubmit.setText("确定");
        bar.addView(btnCancel);
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(btnSubmit);
        root.addView(bar);
        LinearLayout row = new LinearLayout(context);
        // 16sp converted to pixels for this display, then written directly into each wheel's
        // TEXT_SIZE field.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(context);
            wheels[i].TEXT_SIZE = textSize;
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(row);
        // Turning the first wheel refills the second wheel at position 0, which in turn refills
        // the third. Turning the second wheel refills only the third.
        wheels[0].addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillSecond(0);
            }
        });
        wheels[1].addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillThird(0);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Hidden wheels are read as well, so option2 and option3 are passed even when
                    // setPicker had no second or third list.
                    listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
                }
                dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Turns any list into the string list that WeekAdapter takes. String.valueOf shows a null item
     * as "null", and a null list gives an adapter with no items.
     */
    private static <E> WeekAdapter adapter(List<E> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (E e : items) {
                texts.add(String.valueOf(e));
            }
        }
        return new WeekAdapter(0, texts.size(), texts);
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null, false);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, boolean linkage) {
        setPicker(options1, options2, null, linkage);
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2,
                          List<? extends List<? extends List<T>>> options3, boolean linkage) {
        this.items1 = options1 == null ? Collections.<T>emptyList() : options1;
        this.items2 = options2;
        this.items3 = options3;
        this.linkage = linkage;
        wheels[0].setAdapter(adapter(items1));
        // Wheels without options are GONE, so the layout weight is shared only among the visible
        // wheels.
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        // Refills the second and third wheels for the first wheel's current position. The first
        // wheel's own position is not reset here.
        fillSecond(0);
    }

    /** The second and third wheels do not depend on the options before them. */
    public void setNoChildItem() {
        linkage = false;
    }

    private void fillSecond(int select) {
        if (items2 == null || items2.isEmpty()) {
            return;
        }
        // With linkage, the first wheel's position picks the sub-list, clamped to the last
        // sub-list when items2 is shorter. For example, position 5 with 3 sub-lists uses index 2.
        // Without linkage, index 0 is used every time.
        int i = linkage ? Math.min(wheels[0].getCurrentItem(), items2.size() - 1) : 0;
        wheels[1].setAdapter(adapter(items2.get(i)));
        wheels[1].setCurrentItem(select);
        // The third wheel restarts at its first item because the second wheel now shows a
        // different list.
        fillThird(0);
    }

    private void fillThird(int select) {
        if (items3 == null || items3.isEmpty()) {
            return;
        }
        // Uses the same clamped group index as fillSecond, then the second wheel's position picks
        // a list within that group. A null or empty group returns early and leaves the third wheel
        // unchanged.
        int i = linkage ? Math.min(wheels[0].getCurrentItem(), items3.size() - 1) : 0;
        List<? extends List<T>> second = items3.get(i);
        if (second == null || second.isEmpty()) {
            return;
        }
        int j = linkage ? Math.min(wheels[1].getCurrentItem(), second.size() - 1) : 0;
        wheels[2].setAdapter(adapter(second.get(j)));
        wheels[2].setCurrentItem(select);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    /**
     * The first wheel is moved before fillSecond reads its position. fillThird runs after
     * fillSecond so that it sees the new second position and applies option3, replacing the 0 that
     * fillSecond's own fillThird call set.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        fillSecond(option2);
        fillThird(option3);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setCyclic(cyclic1);
        wheels[1].setCyclic(cyclic2);
        wheels[2].setCyclic(cyclic3);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * One flag covers both the back key and touches outside the dialog.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Checks isShowing first, so calling it on a closed dialog does nothing.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
