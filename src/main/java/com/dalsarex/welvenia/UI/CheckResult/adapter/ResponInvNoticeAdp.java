/*
 * Shows each ResponInvNotice as a row with a title, a time, a content line built from a fixed
 * prefix and rname, and a period line, and wires three tap targets. The top detail area and the
 * detail block both send the item's aid under "id" to ResponsInveAty. relError is shown only for
 * type 1 and sends aid as relationid, with type 1, to PerForErrorRegAty. Each row's views are
 * found once at inflation and cached in its tag.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.ResponInvNotice;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

/**
 * Describe:责任调查通知
 */

public class ResponInvNoticeAdp<T> extends BaseAdapter {

    private String taskId;

    public ResponInvNoticeAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cast needs ResponInvNotice items; final lets the three listeners set below capture
        // this row's item at bind time.
        final ResponInvNotice mainSelect = (ResponInvNotice) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_list, null);
            holder.relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
            holder.relDetail = (RelativeLayout) convertView.findViewById(R.id.relDetail);
            holder.relError = (RelativeLayout) convertView.findViewById(R.id.relError);
            holder.linTopDetail = (LinearLayout) convertView.findViewById(R.id.linTopDetail);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvCheckMan = (TextView) convertView.findViewById(R.id.tvCheckMan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // tvCheckMan is hidden on every bind and is never shown by this adapter.
        holder.tvCheckMan.setVisibility(View.GONE);
        holder.tvTitle.setText(mainSelect.getTitle());
        holder.tvTime.setText(mainSelect.getTmsg());
        holder.tvContent.setText("被追责指标: " + mainSelect.getRname());

        // With no tname (null or empty for TextUtils.isEmpty) the period shows start and end times
        // instead. For example, date "D", start "08:00" and end "09:30" give "D    08:00-09:30",
        // while tname "T" gives "D    T"; four spaces separate the date from the rest either way.
        if (TextUtils.isEmpty(mainSelect.getTname())) {
            holder.tvPeriod.setText(mainSelect.getDate() + "    " + mainSelect.getStarttime() + "-" + mainSelect.getEndtime());
        } else {
            holder.tvPeriod.setText(mainSelect.getDate() + "    " + mainSelect.getTname());
        }

        // Visibility is set in both branches because a recycled row may come from a type 1 item
        // with relError still showing.
        if (mainSelect.getType() == 1) {
            holder.relError.setVisibility(View.VISIBLE);
        } else {
            holder.relError.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so taps always refer to the item last bound to
        // this row.
        holder.linTopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class, 1, bundle);
            }
        });
        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class, 1, bundle);
            }
        });
        // Here aid goes under relationid rather than id, and type is the fixed int 1.
        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("relationid", mainSelect.getAid());
                NewIntentUtil.haveResultNewActivity(context, PerForErrorRegAty.class, 1, bundle);
            }
        });

        return convertView;
    }

    class ViewHolder {
        RelativeLayout relContent;
        LinearLayout linTopDetail;
        RelativeLayout relError;
        RelativeLayout relDetail;
        TextView tvTitle;
        TextView tvTime;
        TextView tvPeriod;
        TextView tvContent;
        TextView tvCheckMan;
    }
}
