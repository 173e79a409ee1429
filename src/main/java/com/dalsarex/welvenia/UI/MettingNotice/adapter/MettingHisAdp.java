/*
 * Binds meeting history rows in a list. Each MettingHisChild becomes a title, up to three
 * label/value pairs taken from its child beans, a status icon and a click target. Rows are
 * recycled through a ViewHolder whose fields xUtils fills from their @ViewInject ids. The item's
 * state picks the icon, and on click it picks which meeting activity opens and what goes in its
 * Bundle. States 101, 3 and 12 are the only values given special handling.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesActivity;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MeetingMinutesDetailAty;
import com.dalsarex.welvenia.UI.MettingNotice.activity.MettingDetailActivity;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MettingHisBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MettingHisChild;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class MettingHisAdp extends BaseAdapter {

    public MettingHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        // The state is read once into a final local so the click listener created below can use
        // it; for example, state 12 later routes to MeetingMinutesActivity.
        final MettingHisChild item = (MettingHisChild) getItem(position);
        final int status = item.getState();
        ViewHolder holder;

        // A row is inflated and injected only when no recycled view is offered; otherwise the
        // holder kept in the tag is reused, so each field written below replaces whatever the
        // previous item left there.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adp_meeting_history, null);
            // ViewUtils.inject fills each @ViewInject field of the holder by looking up its id
            // inside convertView.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());
        List<MettingHisBean> lists = item.getChilds();
        boolean isempty = lists != null;
        if (isempty && (lists.size() > 0)) {

            // Children are mapped by index: 0 is time, 1 is location, 2 is attendance; with
            // fewer than three children the attend row is hidden.
            holder.llAttendMeeting.setVisibility(View.INVISIBLE);
            for (int i = 0; i < lists.size(); i++) {
                MettingHisBean data = lists.get(i);
                String st = data.getSt();
                String sp = data.getSp();

                if (i == 0) {
                    holder.tvTimeTitle.setText(st);
                    holder.tvTime.setText(sp);
                } else if (i == 1) {
                    holder.tvLocationTitle.setText(st);
                    holder.tvLocation.setText(sp);
                } else if (i == 2) {
                    holder.llAttendMeeting.setVisibility(View.VISIBLE);
                    holder.tvAttendTitle.setText(st);
                    holder.tvAttendCount.setText(sp);
                } else {
                    holder.llAttendMeeting.setVisibility(View.INVISIBLE);
                }
            }
        }

        int state = item.getState();
        // State 101 shows the meeting_cancle icon and state 3 shows the meeting_report icon; any
        // other state uses GONE, so the icon takes no space and a recycled icon is removed.
        if (state == 101) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setBackgroundResource(R.mipmap.meeting_cancle);
        }else if (state == 3) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.ivIcon.setBackgroundResource(R.mipmap.meeting_report);
        } else {
            holder.ivIcon.setVisibility(View.GONE);
        }

        // A new listener replaces the one from the row's previous item on every bind, so a click
        // acts on the item now shown.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Bundle always carries meetingId and state; isPublish is added only for state
                // 3 (value 1) and state 12 (value 0), and each branch passes 1 as the third
                // argument.
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", item.getMid());
                bundle.putInt("state", item.getState());
                Log.d("历史",item.getState()+"");
                // State 3 opens MeetingMinutesDetailAty, state 12 opens MeetingMinutesActivity,
                // and any other state, including 101, opens MettingDetailActivity.
                if (status == 3) {
                    bundle.putInt("isPublish", 1);
                    NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class,1, bundle);
                } else if (status == 12) {
                    bundle.putInt("isPublish", 0);
                    NewIntentUtil.haveResultNewActivity(context, MeetingMinutesActivity.class, 1,bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(context, MettingDetailActivity.class, 1,bundle);
                }
            }
        });

        return convertView;
    }


    /**
     * The ids named here must exist in adp_meeting_history, since injection looks each one up in
     * the inflated row.
     */
    static class ViewHolder {

        @ViewInject(R.id.iv_meeting_icon)
        ImageView ivIcon;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_time_title)
        TextView tvTimeTitle;
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.tv_location_title)
        TextView tvLocationTitle;
        @ViewInject(R.id.tv_location)
        TextView tvLocation;
        @ViewInject(R.id.tv_attend_title)
        TextView tvAttendTitle;
        @ViewInject(R.id.tv_attend_cout)
        TextView tvAttendCount;

        @ViewInject(R.id.ll_attend_meeting)
        LinearLayout llAttendMeeting;

        @ViewInject(R.id.ll_content)
        LinearLayout relContent;
    }


}
