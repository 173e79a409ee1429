/*
 * Builds call-detail rows for a ListView, inflating each row once and caching its title, job,
 * state container and two state labels in a ViewHolder kept in the view tag. Binding reads the
 * item at the position from this adapter's own dataList, which setDataList replaces before asking
 * the list to redraw. It then writes fixed text into the title and job labels.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingCallNameBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingCallDetailAdapter extends BaseAdapter {

    /**
     * This list is separate from the base adapter's data; getView reads items only from here, so
     * it must hold an entry for every position the list asks for.
     */
    List<MeetingCallNameBean> dataList = new ArrayList<>();

    public MeetingCallDetailAdapter(Context context) {
        super(context);
    }

    public void setDataList(List<MeetingCallNameBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MeetingCallNameBean bean = dataList.get(position);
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
            // A recycled row reuses the holder stored in its tag instead of looking up the views
            // again.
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
