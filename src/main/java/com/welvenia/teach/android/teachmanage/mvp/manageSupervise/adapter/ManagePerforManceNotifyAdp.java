/*
 * Fills each list row with the TeachCheckResult at that position, through the TeachNotifyItemView
 * in the row layout, and always shows the time from getFtime.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;

/**
 * The performance appraisal notices: each row shows the notice card with its time and a red dot
 * while unread.
 */
public class ManagePerforManceNotifyAdp extends BaseAdapter<TeachCheckResult> {

    public ManagePerforManceNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is recycled. The item view is set again on every call,
        // so a reused row never keeps the previous notice.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_simple_test_notify, parent, false);
        }
        TeachCheckResult item = getData().get(position);
        TeachNotifyItemView ttNotify = convertView.findViewById(R.id.teach_tt_notify);
        ttNotify.setData(item);
        ttNotify.setTimeVisiable(true, item.getFtime());
        // A readpoint of 0 hides the dot; any other value, negative values included, shows it.
        ttNotify.showRedPoint(item.getReadpoint() != 0);
        return convertView;
    }
}
