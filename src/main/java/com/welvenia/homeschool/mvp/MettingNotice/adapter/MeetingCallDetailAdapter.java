/*
 * List adapter that inflates one row layout per position and reuses a row's child views through a
 * ViewHolder stored as the view's tag. setDataList replaces the list held here and asks the base
 * class to redraw the rows.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingCallNameBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingCallDetailAdapter extends BaseAdapter {
    /**
     * Rows are read from this field by position; it starts empty and is replaced, not copied, by
     * setDataList.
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
        MeetingCallNameBean bean =dataList.get(position);
        ViewHolder holder;
        // A row is inflated only when the list offers no view to reuse; otherwise the holder saved
        // in the tag returns the same child views without another findViewById lookup.
        if (convertView == null){
            holder = new ViewHolder();
            // With a null parent, the layout_ attributes on the root of the row XML are not
            // applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_metting_call_detail, null);
            holder .tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tvJob = (TextView) convertView.findViewById(R.id.tv_job);
            holder.llState = (LinearLayout) convertView.findViewById(R.id.ll_state);
            holder.tvAttend = (TextView) convertView.findViewById(R.id.tv_left);
            holder.tvAbsence = (TextView) convertView.findViewById(R.id.tv_right);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder .tvTitle .setText("");
        holder .tvJob .setText("yyyy");



        return convertView;
    }
    /**
     * Holds the child views found once per inflated row, so later binds of that row skip the
     * lookups.
     */
    class ViewHolder{
        TextView tvTitle,tvJob,tvAttend,tvAbsence;
        LinearLayout llState;
    }
}
