/*
 * Adds a two-tab bar to the library's TimePickerView. The constructor builds two equal-width text
 * tabs, inserts the bar at position 1 of the dialog container and selects tab 0. setTabState
 * stores the choice, colours the chosen tab with the confirm colour and the other one grey, and
 * shows the second child of contentContainer only for type 1. getSelType reports the current
 * choice.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import pickerview.configure.PickerOptions;
import pickerview.view.TimePickerView;

/**
 * Time picker with two tabs, 按年 (selType 0: only the year wheel) and 按月 (selType 1: year and
 * month wheels).
 */
public class YearMonthPickerView extends TimePickerView {
    private final TextView[] tabs = new TextView[2];
    private int selType;

    public YearMonthPickerView(PickerOptions options) {
        super(options);
        LinearLayout tabBar = new LinearLayout(options.context);
        tabBar.setGravity(Gravity.CENTER);
        String[] names = {"按年", "按月"};
        // 10 dp converted to pixels for this screen; at a density of 2 this gives 20 px.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, options.context.getResources().getDisplayMetrics());
        for (int i = 0; i < 2; i++) {
            final int type = i;
            tabs[i] = new TextView(options.context);
            tabs[i].setText(names[i]);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setPadding(pad, pad, pad, pad);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabState(type);
                }
            });
            // A width of 0 with a weight of 1 splits the bar evenly between the two tabs.
            tabBar.addView(tabs[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        getDialogContainerLayout().addView(tabBar, 1);
        setTabState(0);
    }

    public int getSelType() {
        return selType;
    }

    /** 0 filters by year (month wheel hidden), 1 by month. */
    public void setTabState(int selType) {
        this.selType = selType;
        for (int i = 0; i < 2; i++) {
            tabs[i].setSelected(i == selType);
            tabs[i].setTextColor(i == selType ? mPickerOptions.textColorConfirm : Color.GRAY);
        }
        // Guards layouts whose content holds a single child, where there is nothing to hide.
        if (contentContainer.getChildCount() > 1) {
            contentContainer.getChildAt(1).setVisibility(selType == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
