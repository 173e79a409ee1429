/*
 * Holds a context, its Activity cast and a report-selection callback for a date picker popup, and
 * inflates the bus_report_time_selector layout when constructed.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.weight;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.interfaces.SelectReportCallback;

/**
 *
 *PopuWindow日期的选择
 */

public class DateWeekMonthPop extends PopupWindow {

    Context context;
    private Activity aty;
    private SelectReportCallback selectReportCallback;


    public DateWeekMonthPop(Context context,SelectReportCallback selectReportCallback) {
        super(context);
        this.context = context;
        // The cast throws ClassCastException unless the context passed in is an Activity.
        aty = (Activity) context;
        this.selectReportCallback = selectReportCallback;
        LayoutInflater.from(context).inflate(R.layout.bus_report_time_selector, null);

    }

}
