/*
 * Renders a list of dated groups, each row showing a date string above a vertical stack of child
 * entries built by hand from a separate item layout. BaseQuickAdapter calls convert for each row,
 * which sets the date and hands the row's child list to initChildView. That method clears the
 * row's container, then inflates, fills and appends one view per child. One adapter-wide type, set
 * through setType, decides for every child how its label, times, status icons and progress bar
 * look, so all rows share it. Taps on a child go to the listener registered through onClick, along
 * with the child list and both positions.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeLookRecordChildBean;

import java.util.List;

public class TimeLookRecordAdp extends BaseQuickAdapter<TimeLookRecordBean, BaseViewHolder> {

    /**
     * Receives child taps. It stays null until onClick is called, and while it is null taps are
     * ignored.
     */
    public  onClickListenter onClickListenter;
    /**
     * Display kind applied to every child of every row. It is read at bind time, so a change only
     * shows on rows bound afterwards. It starts at 0, which matches none of the labelled kinds 1
     * to 5, so it takes the schedule layout branch without setting a label.
     */
    private int newtype;

    public TimeLookRecordAdp(int layoutResId, @Nullable List<TimeLookRecordBean> data) {
        super(layoutResId, data);
    }

    /**
     * Adds nothing to the base adapter's view type; the base result is returned unchanged.
     */
    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeLookRecordBean item) {
        TextView text_name = helper.getView(R.id.text_name);
        LinearLayout linear_item = helper.getView(R.id.linear_item);
        text_name.setText(item.getDatestr());

        // The adapter position is read here and captured by each child's click listener, so it
        // reflects this bind, not later moves.
        initChildView(linear_item, item.getChild(), helper.getAdapterPosition());
    }

    private void initChildView(LinearLayout linear_item, List<TimeLookRecordChildBean> child, int adapterPosition) {
        // Rows are recycled, so children added by an earlier bind must be removed first; without
        // this each rebind would append another set.
        linear_item.removeAllViews();

        // child must be non-null, since size() is called on it; an empty list leaves the container
        // empty.
        for (int i = 0; i < child.size(); i++) {
          final   TimeLookRecordChildBean bean = child.get(i);
            // Inflated with the container as parent but not attached, so its layout params come
            // from the container; addView at the end attaches it.
            View view = LayoutInflater.from(mContext).inflate(R.layout.teach_time_look_re_itemview, linear_item, false);
            // Copied into a final local so the anonymous listener captures this child's own index.
            final int childposition = i;
            RelativeLayout relativeLayout = view.findViewById(R.id.relative);
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListenter != null) {
                        // Passes the whole list, so the listener picks the tapped entry with
                        // child_position.
                        onClickListenter.onCick(child, childposition, adapterPosition);
                    }
                }
            });
            TextView text_type = view.findViewById(R.id.text_type);
            TextView text_title = view.findViewById(R.id.text_title);
            TextView unfinished = view.findViewById(R.id.unfinished);
            ImageView item_finish = view.findViewById(R.id.item_finish);
            TextView starttime = view.findViewById(R.id.starttime);
            TextView endtime = view.findViewById(R.id.endtime);
            TextProgressBar tvProgressBar = (TextProgressBar) view.findViewById(R.id.tvProgressBar);
            TextView text_progress = view.findViewById(R.id.text_progress);
            TextView text_meeting = view.findViewById(R.id.text_meeting);
            LinearLayout linear_meet = view.findViewById(R.id.linear_meet);
            LinearLayout linear_progress = view.findViewById(R.id.linear_progress);
            LinearLayout linear_starttime = view.findViewById(R.id.linear_starttime);
            LinearLayout linear_endtime = view.findViewById(R.id.linear_endtime);
            TextView text_starttime = view.findViewById(R.id.text_starttime);
            TextView text_endtime = view.findViewById(R.id.text_endtime);
            LinearLayout linear_mome = view.findViewById(R.id.linear_mome);
            // The memo block, task content and meeting place start hidden; only the memo branch,
            // the work-plan branch and a meeting with an address turn them back on.
            linear_mome.setVisibility(View.GONE);
            TextView text_memo_type = view.findViewById(R.id.text_memo_type);
            TextView associated_tasks_content = view.findViewById(R.id.associated_tasks_content);
            associated_tasks_content.setVisibility(View.GONE);
            linear_meet.setVisibility(View.GONE);
            int type = newtype;
            int state = bean.getState();
            String content = bean.getContent();
            String title = bean.getTitle();
            String address = bean.getLocation();
            // State 0 shows the unfinished mark only for type 1, and state 1 shows the finished
            // icon except for types 2 and 5. Other states leave both icons as inflated unless the
            // meeting branch below sets them.
            if (state == 0) {
                if (type == 1) { //如果是日程
                    unfinished.setVisibility(View.VISIBLE);
                } else {
                    unfinished.setVisibility(View.GONE);
                }
                item_finish.setVisibility(View.GONE);

            } else if (state == 1) {
                unfinished.setVisibility(View.GONE);
                if (type == 2 || type == 5) { // 如果是任务
                    item_finish.setVisibility(View.GONE);
                } else {
                    item_finish.setVisibility(View.VISIBLE);
                }
            }
            if (type == 4) { //会议

                // Meetings add two more states: 3 shows the report image in the finished icon, and
                // -1 hides both icons.
                if (state == 3) {
                    unfinished.setVisibility(View.GONE);
                    item_finish.setVisibility(View.VISIBLE);
                    item_finish.setImageResource(R.mipmap.meeting_report); //如果有上报也得状态
                } else if (state == -1) {
                    unfinished.setVisibility(View.GONE);
                    item_finish.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(title)) {
                    text_title.setText(title);
                }
                linear_endtime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(address)) {
                    linear_meet.setVisibility(View.VISIBLE);
                    text_meeting.setText(address);
                } else {
                    linear_meet.setVisibility(View.GONE);
                }
            } else if (type == 2) { //任务
                linear_starttime.setVisibility(View.VISIBLE);
                linear_endtime.setVisibility(View.VISIBLE);
                associated_tasks_content.setVisibility(View.GONE);
                associated_tasks_content.setText(bean.getContent());
                starttime.setText(bean.getStimestr());
                endtime.setText(bean.getEtimestr());
                if (!TextUtils.isEmpty(title)) {
                    text_title.setText(title);
                }
            } else if (type == 5) { //工作计划 去掉开始结束时间
                linear_starttime.setVisibility(View.GONE);
                linear_endtime.setVisibility(View.GONE);
                associated_tasks_content.setVisibility(View.VISIBLE);
                associated_tasks_content.setText(bean.getContent());
                if (!TextUtils.isEmpty(title)) {
                    text_title.setText(title);
                }
            } else if (type == 3) { //备忘 只显示开始的时间-必须要
                // Memos reuse the start-time row, relabelled as the record time, and take their
                // title from the content rather than the title field.
                linear_mome.setVisibility(View.VISIBLE);
                linear_endtime.setVisibility(View.GONE);
                linear_starttime.setVisibility(View.VISIBLE);
                text_starttime.setText("记录时间");
                starttime.setText(bean.getStimestr());
                int notetype = bean.getNotetype();
                // Note types outside 0 to 2 leave the category text as inflated.
                if (notetype == 0) {
                    text_memo_type.setText("未分类");
                } else if (notetype == 1) {
                    text_memo_type.setText("工作");
                } else if (notetype == 2) {
                    text_memo_type.setText("生活");
                }
                if (!TextUtils.isEmpty(content)) {
                    // Content of 10 or more characters is cut to its first 10 plus an ellipsis, so
                    // "abcdefghijkl" shows as "abcdefghij...". Exactly 10 characters also gets the
                    // dots, and shorter text is shown whole.
                    if (content.length() >= 10) {
                        text_title.setText(content.substring(0, 10) + "...");
                    } else {
                        text_title.setText(content);
                    }
                }
            } else {//日程
                // Any type not handled above lands here, including 1 and the default 0. The time
                // rows are shown and the title is cut as for memos, but only when the content is
                // non-empty.
                if (!TextUtils.isEmpty(content)) {
                    linear_starttime.setVisibility(View.VISIBLE);
                    linear_endtime.setVisibility(View.VISIBLE);
                    if (content.length() >= 10) {
                        text_title.setText(content.substring(0, 10) + "...");
                    } else {
                        text_title.setText(content);
                    }
                }
            }

            // Runs for every type after the branches, so these values replace any set above. Where
            // a branch hid a time row, the text is set but not seen.
            starttime.setText(bean.getStimestr());
            endtime.setText(bean.getEtimestr());

            int progress = bean.getProgress();
            int islate = bean.getIslate();
            // The bar's value is set for all types, though types 1, 3 and 4 hide its row below.
            tvProgressBar.setProgress(progress);
            if (type == 2 || type == 5) {
                linear_progress.setVisibility(View.VISIBLE);
                // An overdue entry (islate 1) shows the percentage in the overdue colour. When not
                // overdue, 100 shows "完成", 0 or below shows "0%" with the drawable left unchanged,
                // and any other value such as 45 shows "45%" with drawable 11. Other islate values
                // leave text and drawable as inflated.
                if (islate == 1) { //逾期
                    text_progress.setText(progress + "%");
                    text_progress.setTextColor(mContext.getResources().getColor(R.color.color_ff785d));
                    tvProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_13));
                } else if (islate == 0) {//没有逾期
                    if (progress == 100) {
                        text_progress.setText("完成");
                        text_progress.setTextColor(mContext.getResources().getColor(R.color.color_47d5a8));
                        tvProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_14));
                    } else if (progress <= 0) {
                        text_progress.setText("0%");
                    } else {
                        text_progress.setText(progress + "%");
                        tvProgressBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.layer_list_progress_drawable_11));
                    }
                }
            }

            // Sets the label and background for each type. Types 1, 3 and 4 hide the progress row,
            // 2 and 5 keep it shown, and types outside 1 to 5 get no label.
            if (type == 1) { //日程不需要进度条
                linear_progress.setVisibility(View.GONE);
                text_type.setText("日程");
                text_type.setBackground(mContext.getResources().getDrawable(R.drawable.teach_bg_item_47d5a8));
            } else if (type == 2 || type == 5) {
                if (type == 5) {
                    text_type.setText("工作计划");

                } else if (type == 2) {
                    text_type.setText("自建任务");

                }
                text_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_ff785d));

            } else if (type == 3) {
                linear_progress.setVisibility(View.GONE);
                text_type.setText("备忘");
                text_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_item_ffb95d));
            } else if (type == 4) {//会议不需要进度条
                linear_progress.setVisibility(View.GONE);
                text_type.setText("会议");
                text_type.setBackground(mContext.getResources().getDrawable(R.drawable.teach_shape_solid_002af7_c_15dp));
            }
            // Views are appended in list order, so the i-th view matches child_position i in the
            // click callback.
            linear_item.addView(view);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops tap callbacks.
     */
    public void onClick(final onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }

    /**
     * parent_positon is the adapter position captured when the row was last bound.
     */
    public interface onClickListenter {
        void onCick(List<TimeLookRecordChildBean> child, int child_position, int parent_positon);
    }

    /**
     * Call this before the data is shown, or refresh the list afterwards, since rows already bound
     * keep the type they were drawn with.
     */
    public void setType(int type) {
        this.newtype = type;
    }
}
