/*
 * Binds meeting attendee beans to rows of the item_metting_call_detail layout. The row's five
 * views are cached in a ViewHolder stored as the view tag, so recycled rows skip findViewById. The
 * list comes from setDataList, and each getView call looks up the bean for its position before
 * filling the row.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingCallNameBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingCallDetailAdapter extends BaseAdapter {
    List<MeetingCallNameBean> dataList= new ArrayList<>();
    public MeetingCallDetailAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the reference outright, so later changes to the caller's list appear here once
     * notifyDataSetChanged runs again.
     */
    public void setDataList(List<MeetingCallNameBean> data){
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       // List.get throws IndexOutOfBoundsException if position is at or beyond dataList.size().
       final MeetingCallNameBean bean= dataList.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_metting_call_detail, null);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvJob = (TextView) convertView.findViewById(R.id.tv_job);
            holder.llState = (LinearLayout) convertView.findViewById(R.id.ll_state);
            holder.tvAttend = (TextView) convertView.findViewById(R.id.tv_left);
            holder.tvAbsence = (TextView) convertView.findViewById(R.id.tv_right);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText("");
        holder.tvJob.setText("yyyy");
        return convertView;
    }

    class ViewHolder {
        TextView tvTitle, tvJob, tvAttend, tvAbsence;
        LinearLayout llState;
    }
}
