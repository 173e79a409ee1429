/*
 * Popup that keeps its context, that context cast to an Activity, and a selection callback, and
 * inflates the time selector layout when built.
 */
package com.dalsarex.welvenia.UI.BusinessReport.weight;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.interfaces.SelectReportCallback;

public class DateWeekMonthPop extends PopupWindow {

    private SelectReportCallback selectReportCallback;
    private Activity aty;
    Context context;

    public DateWeekMonthPop(Context context, SelectReportCallback selectReportCallback) {
        super(context);
        this.context = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        this.aty = (Activity) context;
        this.selectReportCallback = selectReportCallback;


        LayoutInflater.from(context).inflate(R.layout.bus_report_time_selector, null);


    }
}
