/*
 * Binds each meeting-history row of a list built on the shared BaseAdapter: getView reuses a row
 * view through ViewHolder, then fills in the title, up to three label/value rows and a state icon
 * from a MettingHisChild. It also sets a click handler that opens a detail screen. The time,
 * location and attendee rows are filled by position in the item's child list, not by any key, so
 * the order of the children decides where each one appears. A click starts one of two screens,
 * chosen by the item's state, and both are started for request code 1.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.welvenia.UI.MettingNotice.bean.MettingHisChild;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MettingDetailActivity;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MettingHisBean;

import java.util.List;

public class MettingHisAdp extends BaseAdapter {

    public MettingHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter's data to hold MettingHisChild objects. The state is read
        // once here and captured as a final, so the click handler built below uses the state the
        // row was bound with.
        final  MettingHisChild item=(MettingHisChild)getItem(position);
        final int state=item.getState();
        MettingHisAdp.ViewHolder holder;
        if (convertView == null) {
            // A new row is inflated only when no view is offered for reuse. It is inflated with a
            // null root, so the layout params on the XML root are not applied; the holder is
            // stored as the tag and read back when the view is reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_meeting_history, null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MettingHisAdp.ViewHolder) convertView.getTag();
        }
        //标题
        holder.tvTitle.setText(item.getTitle());

        // The time, location and attendee rows are cleared first, so a recycled view shows only
        // the children of the item it is bound to now.
        holder.tvTimeTitle.setText("");
        holder.tvTime.setText("");
        holder.tvLocationTitle.setText("");
        holder.tvLocation.setText("");
        holder.llAttendMeeting.setVisibility(View.INVISIBLE);
        List<MettingHisBean> childs = item.getChilds();
        // The child list is mapped by index: index 0 fills the time row, 1 the location row, and 2
        // makes the attendee row visible and fills it. For example, an item with two children
        // leaves the attendee row INVISIBLE from the reset above, so it keeps its space but shows
        // nothing.
        if (childs!=null&&childs.size()>0) {
            for (int i = 0; i < childs.size(); i++) {
                MettingHisBean bean = childs.get(i);
                String sp = bean.getSt();
                String st = bean.getSp();
                if(i==0){
                    holder.tvTimeTitle.setText(sp);//会议时间
                    holder.tvTime.setText(st);
                }else if(i==1){
                    holder.tvLocationTitle.setText(sp);//会议地点
                    holder.tvLocation.setText(st);
                }else if(i==2){
                    holder.llAttendMeeting.setVisibility(View.VISIBLE);
                    holder.tvAttendTitle.setText(sp);//出席列表
                    holder.tvAttendCount.setText(st);
                }else{
                    holder.llAttendMeeting.setVisibility(View.INVISIBLE);
                }
            }
        }
        //已取消101，已上报3
        if (state==101){
            // States 101 and 3 each show the icon with their own drawable. Every other state hides
            // it with GONE, so it takes no space and a reused view never shows a stale icon.
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setBackgroundResource(R.mipmap.meeting_cancle);
        }else if(state==3){
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setBackgroundResource(R.mipmap.meeting_report);
        }else{
            holder.ivIcon.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on every bind, so a reused view opens the item it
        // currently shows.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("meetingId",item.getMid());
                bundle.putInt("state",item.getState());
                Log.d("历史",""+item.getState());
                // Only state 3 adds the isPublish, pageType and stype extras and opens the minutes
                // screen. Every other state sends just meetingId and state to the general detail
                // screen.
                if(state==3){
                    bundle.putInt("isPublish",1);
                    bundle.putInt("pageType",1);
                    bundle.putInt("stype", item.getStype());
                    NewIntentUtil.haveResultNewActivity(context,MeetingMinutesDetailAty.class,1,bundle);
                }else{
                    NewIntentUtil.haveResultNewActivity(context,MettingDetailActivity.class,1,bundle);
                }
            }
        });
        return convertView;
    }

    /**
     * Looks up the row's views once per inflated row, so reused rows skip findViewById.
     */
    static class ViewHolder {
        private TextView tvTitle, tvTimeTitle, tvTime, tvLocation, tvLocationTitle, tvAttendTitle, tvAttendCount;
        private ImageView ivIcon;
        private LinearLayout relContent,llAttendMeeting;
        public ViewHolder(View view){
            tvTitle=(TextView) view.findViewById(R.id.tv_title);
            tvTime= (TextView) view.findViewById(R.id.tv_time);
            tvTimeTitle= (TextView) view.findViewById(R.id.tv_time_title);
            tvLocation= (TextView) view.findViewById(R.id.tv_location);
            tvLocationTitle= (TextView) view.findViewById(R.id.tv_location_title);
            ivIcon=(ImageView)view.findViewById(R.id.iv_meeting_icon);
            relContent=(LinearLayout) view.findViewById(R.id.ll_content);
            tvAttendTitle=(TextView)view.findViewById(R.id.tv_attend_title);
            tvAttendCount=(TextView)view.findViewById(R.id.tv_attend_cout);
            llAttendMeeting=(LinearLayout)view.findViewById(R.id.ll_attend_meeting);
        }
    }
}
