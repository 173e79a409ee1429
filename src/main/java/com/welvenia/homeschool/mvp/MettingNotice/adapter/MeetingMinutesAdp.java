/*
 * Lists meeting issues, each with a title and a delete icon; the items in the base adapter's data
 * are one of two bean types, chosen by setJumpType. getView casts each item to SubmitMeetingIssues
 * when the type is 1 and to MinutesIssusBean otherwise, then shows getIssue or getIcontent
 * accordingly. The delete icon removes the item at its position from the base class's dataList and
 * redraws.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MinutesIssusBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingIssues;

public class MeetingMinutesAdp extends BaseAdapter {

    private int type; // 1: items are SubmitMeetingIssues, otherwise MinutesIssusBean
    public MeetingMinutesAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MinutesIssusBean minutesIssusBean = null;
        SubmitMeetingIssues submitMeetingIssues = null;
        // The jump type must match the class of the items before rows are drawn, or the cast
        // throws ClassCastException. The default type 0 takes the MinutesIssusBean branch.
        if(type == 1){
            submitMeetingIssues = (SubmitMeetingIssues) getData().get(position);
        }else{
            minutesIssusBean = (MinutesIssusBean) getData().get(position);
        }
        ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.adp_meeting_minutes, null);
            holder .tvTitle  = (TextView) convertView.findViewById(R.id.tv_title);
            holder.ivDelete =(ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if(type == 1){
            if(submitMeetingIssues != null) holder.tvTitle.setText(submitMeetingIssues.getIssue());
        }else{
            if(minutesIssusBean != null)holder .tvTitle  .setText(minutesIssusBean.getIcontent());
        }
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured when the row was last bound;
                // notifyDataSetChanged then rebinds every row, so each listener picks up its new
                // position.
                dataList.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
    /**
     * getView reads the type on every bind, so set it before data is shown, or call
     * notifyDataSetChanged afterwards.
     */
    public void setJumpType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
    class ViewHolder {
        TextView tvTitle;
        ImageView ivDelete;
    }
}
