/*
 * Event carrying a single View reference, set at construction and read only through getView.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus;

import android.view.View;

public class DecressDetailsAddBusinessReportEventBus {

    private View view;

    public DecressDetailsAddBusinessReportEventBus(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
