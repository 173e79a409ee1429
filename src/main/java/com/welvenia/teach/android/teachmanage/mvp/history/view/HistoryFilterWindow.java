package com.welvenia.teach.android.teachmanage.mvp.history.view;

import android.content.Context;
import android.view.View;

import com.welvenia.teach.android.teachmanage.mvp.history.bean.FilterParamBean;

/**
 * The attendance history filter (states, submission period, leave period) of the approval
 * module's filter window, handing its choice back as one FilterParamBean together with the
 * caller's filter type.
 */
public class HistoryFilterWindow extends com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.HistoryFilterWindow {
    /**
     * The caller's filter type, handed back unchanged with each choice. The base window is always
     * built as TYPE_ATTENDANCE_HISTORY, whatever this value is.
     */
    private final int type;

    public interface OnFilterListener {
        void onSendFilterContent(FilterParamBean bean, int type);
    }

    public HistoryFilterWindow(Context context, View parentView, int type) {
        super(context, parentView, TYPE_ATTENDANCE_HISTORY);
        this.type = type;
    }

    /**
     * listener must not be null, since it is called without a check. The window's values are
     * mapped so: content to state, the submission period to stime and etime, the leave period to
     * starttime and endtime.
     */
    public void setOnFilterListener(final OnFilterListener listener) {
        setOnFilterClickListener(new OnFilterClickListener() {
            @Override
            public void onSendFilterContent(String startSubTime, String endSubTime, String startLeaveTime, String endLeaveTime, String content) {
                FilterParamBean bean = new FilterParamBean();
                bean.state = content;
                bean.stime = startSubTime;
                bean.etime = endSubTime;
                bean.starttime = startLeaveTime;
                bean.endtime = endLeaveTime;
                listener.onSendFilterContent(bean, type);
            }
        });
    }
}
