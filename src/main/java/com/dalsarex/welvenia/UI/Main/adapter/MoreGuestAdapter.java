/*
 * ListView adapter that shows GuestItemData rows with three texts and opens a detail screen on
 * tap. getView reuses rows through a ViewHolder stored in the view tag and fills the left, middle
 * and right strings. It then sets a click listener that checks the item's show flag: 1 opens
 * AttendanceReportInfoActivity with the item's rid as "id", and any other value shows a toast
 * instead.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.Main.Model.GuestItemData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;

public class MoreGuestAdapter<T> extends BaseAdapter {
    private Context mContext;

    public MoreGuestAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GuestItemData courseItemData = (GuestItemData) getItem(position);

        ViewHolder holder = null;
        // A fresh row stores its holder as the tag so that later reuse of this view skips the
        // findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_more_guest, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.text_guest_title.setText(courseItemData.getLeft());
        holder.text_guest_content.setText(courseItemData.getMidle());
        holder.text_souce.setText(courseItemData.getRight());
        // The listener is replaced on every bind so that it refers to this position's item, not
        // the item the recycled row showed last.
        holder.ll_guest_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only show == 1 opens the screen; for example, 0 or 2 leads to the toast branch.
                if (courseItemData.getShow() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseItemData.getRid());
                    NewIntentUtil.ParamtoNewActivity(context, AttendanceReportInfoActivity.class, bundle);

                } else {
                    ToastUtil.showLogToast(mContext, "无权限查看详情");
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        LinearLayout ll_guest_item;
        TextView text_guest_title;
        TextView text_guest_content;
        TextView text_souce;

        ViewHolder(View view) {
            ll_guest_item = (LinearLayout) view.findViewById(R.id.ll_guest_item);
            text_guest_title = (TextView) view.findViewById(R.id.text_guest_title);
            text_guest_content = (TextView) view.findViewById(R.id.text_guest_content);
            text_souce = (TextView) view.findViewById(R.id.text_souce);
        }


    }

}
