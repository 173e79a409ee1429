/*
 * Builds each row of a meeting history list. getView reuses or inflates the row and writes the
 * item's title. It spreads up to three child key/value pairs over the time, place and attendance
 * slots, picks a stamp from the item's state, and makes a tap on the content area open a detail
 * screen. Rows are recycled, so every slot is reset or rewritten on each call. The click listener
 * is likewise replaced with one bound to the current item.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MettingDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingHisBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MettingHisChild;

import java.util.List;

public class MettingHisAdp extends BaseAdapter {
    public MettingHisAdp(Context ctx) {
        super(ctx);
    }

    @Override
    public View getView(int position, View resultView, ViewGroup viewGroup) {
        // The adapter's data must hold MettingHisChild objects; any other type fails this cast.
        final MettingHisChild item = (MettingHisChild) getItem(position);

        ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag only once; later calls with a
        // recycled row read the same holder back.
        if (resultView == null) {
            resultView = LayoutInflater.from(context).inflate(R.layout.adp_meeting_history, null);
            viewHolder = new ViewHolder(resultView);
            resultView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) resultView.getTag();
        }
        viewHolder.tvTitle.setText(item.getTitle());
        List<MettingHisBean> childs = item.getChilds();
        // True only for a non-null, non-empty child list; with none, the slots stay in the blank
        // state set below.
        boolean b = childs != null && childs.size() > 0;
        // The time, place and attendance slots are cleared first, so a reused row shows only the
        // children of the item it is bound to now.
        viewHolder.tvTimeTitle.setText("");
        viewHolder.tvTime.setText("");
        viewHolder.tvLocationTitle.setText("");
        viewHolder.tvLocation.setText("");
        viewHolder.llAttendMeeting.setVisibility(View.INVISIBLE);
        if (b) {
            // Children fill slots by position. With three children, child 0 gives the time title
            // and time, child 1 the place title and place, and child 2 makes the attendance row
            // visible with its title and count. With only two children, the attendance row keeps
            // the INVISIBLE set above.
            for (int i = 0; i < childs.size(); i++) {
                MettingHisBean bean = childs.get(i);
                String key = bean.getSt();
                String value = bean.getSp();
                if (i == 0) {
                    viewHolder.tvTimeTitle.setText(key);
                    viewHolder.tvTime.setText(value);
                } else if (i == 1) {
                    viewHolder.tvLocationTitle.setText(key);
                    viewHolder.tvLocation.setText(value);
                } else if (i == 2) {
                    viewHolder.llAttendMeeting.setVisibility(View.VISIBLE);
                    viewHolder.tvAttendTitle.setText(key);
                    viewHolder.tvAttendCount.setText(value);
                } else {
                    viewHolder.llAttendMeeting.setVisibility(View.INVISIBLE);
                }
            }
        }

        final int state = item.getState();
        //状态 101-取消 102-延后 103-提前
        if (state == 101) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setBackgroundResource(R.mipmap.teach_meeting_cancle);
        } else if (state == 3) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setBackgroundResource(R.mipmap.teach_meeting_report);
        } else if (state == 102) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setBackgroundResource(R.mipmap.delay_meeting_stamp);
        } else if (state == 103) {
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            viewHolder.ivIcon.setBackgroundResource(R.mipmap.advance_meeting_stamp);
        } else {
            viewHolder.ivIcon.setVisibility(View.GONE);
        }

        // Set on every bind so the listener captures this call's item and state rather than the
        // row's previous ones.
        viewHolder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", item.getMid());
                bundle.putInt("state", item.getState());
                Log.d("历史", item.getState() + "");
                // Uses the state captured at bind time. State 3 opens the minutes detail screen
                // with isPublish and pageType both set to 1, plus the item's stype. Every other
                // state opens the meeting detail screen with only meetingId and state. Both go
                // through NewIntentUtil.haveResultNewActivity with 1 as the third argument.
                if (state == 3) {
                    bundle.putInt("isPublish", 1);
                    bundle.putInt("pageType", 1);
                    bundle.putInt("stype", item.getStype());
                    NewIntentUtil.haveResultNewActivity(context, MeetingMinutesDetailAty.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(context, MettingDetailActivity.class, 1, bundle);
                }
            }
        });
        return resultView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_time_title)
        TextView tvTimeTitle;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.tv_location_title)
        TextView tvLocationTitle;
        @BindView(R.id.iv_meeting_icon)
        ImageView ivIcon;
        @BindView(R.id.ll_content)
        LinearLayout relContent;
        @BindView(R.id.tv_attend_title)
        TextView tvAttendTitle;
        @BindView(R.id.tv_attend_cout)
        TextView tvAttendCount;

        @BindView(R.id.ll_attend_meeting)
        LinearLayout llAttendMeeting;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
