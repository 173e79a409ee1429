/*
 * Binds Record items into rows showing an avatar, a title made from the sender name plus the
 * content, a countdown label, and up to four label/value pairs from the child records. Countdowns
 * are CountDownTimers stored in a SparseArray keyed by the hash code of the row's countdown
 * TextView. Before a new timer is started, binding a recycled row cancels the timer that last
 * drove that view. Timers run until they finish or until cancelAllTimers cancels them, and each
 * tick writes into its row's view.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.course.Model.Task.Record;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WaitApprovalMatterAdp<T> extends BaseAdapter {
    private String taskId;
    /**
     * Key is tvDTime.hashCode(), so a recycled view reuses its key and put replaces the old entry.
     * Cancelled timers are not removed from the array.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public WaitApprovalMatterAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
        countDownCounters = new SparseArray<CountDownTimer>();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The data list must hold Record objects. tipstypeStr is final so the timer's anonymous
        // class can append it to each tick's text.
        Record item = (Record) getItem(position);
        final String tipstypeStr = item.getTipTypeStr();

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_wait_approval_matter, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoadUtils.load(context, holder.imgUserHeadico, item.getSavtar(), R.mipmap.img_circle_deffaut_user);
        // Null or empty content becomes "", so the title is the name alone and not the name
        // followed by "null".
        String content = TextUtils.isEmpty(item.getRcontent()) ? "" : item.getRcontent();
        holder.tvTitle.setText(item.getSname() + content);

        //防止重复
        CountDownTimer downTimerNum = countDownCounters.get(holder.tvDTime.hashCode());
        // A timer under this view's key belongs to the item the recycled row showed before.
        // Cancelling it stops that timer from overwriting this row's text.
        if (downTimerNum != null) {
            downTimerNum.cancel();
        }
        // The time is in seconds and is turned into milliseconds for the timer below.
        int time = item.getTime();
        // A time of -1 hides the countdown, and no later branch shows it again.
        if (time == -1) {
            holder.tvDTime.setVisibility(View.GONE);
        }
        // Type 205 swaps which container is shown and hides the countdown.
        if (item.getAtype() == 205) {
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.line_chart.setVisibility(View.GONE);
            holder.tvDTime.setVisibility(View.GONE);

        } else {
            holder.relativeLayout.setVisibility(View.GONE);
            holder.line_chart.setVisibility(View.VISIBLE);
            // The countdown view is shown again explicitly, because an earlier bind of this
            // recycled row may have hidden it.
            if (time > 0) {
                holder.tvDTime.setVisibility(View.VISIBLE);
                // The 1000L makes the product a long. With int math, any time above 2,147,483
                // seconds (about 24.8 days) would overflow. For example, 90 seconds gives a 90,000
                // ms timer that ticks every 1000 ms.
                CountDownTimer downTimer = new CountDownTimer(time * 1000L, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining milliseconds are cut down to whole seconds. For example,
                        // 89,400 ms becomes 89, which is passed to TimerUtil.getRemainTime.
                        int tt = (int) (millisUntilFinished / 1000);
                        holder.tvDTime.setText("剩" + TimerUtil.getRemainTime(tt) + tipstypeStr);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown reaches zero, the same view switches to the expired
                        // text.
                        holder.tvDTime.setVisibility(View.VISIBLE);
                        holder.tvDTime.setText("已过期");
                    }
                }.start();
                // Stored so that the next bind of this view, or cancelAllTimers, can stop this
                // timer.
                countDownCounters.put(holder.tvDTime.hashCode(), downTimer);
            } else if (time != -1) {
                // Zero or negative time other than -1 shows as expired straight away.
                holder.tvDTime.setVisibility(View.VISIBLE);
                holder.tvDTime.setText("已过期");
            }
        }
        // Reset on every bind, because a recycled row may still show pairs from an earlier item
        // that had more children.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childList = item.getChilds();
        // Index 0 to 3 each maps to one fixed row, and children past the fourth are ignored. For
        // example, two children show rows one and two only.
        if (childList != null && childList.size() > 0) {
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                RecordChild recordChild = childList.get(i);
                String sp = recordChild.getSp();
                String st = recordChild.getSt();
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);

                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);

                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);

                }
            }
        }
        return convertView;
    }

    /**
     * 取消所有倒计时
     */

    public void cancelAllTimers() {
        // Walks the array by index through keyAt and cancels each stored timer. The entries stay
        // in the array, so a later call cancels them again.
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer mCountDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
        }
    }


    /**
     * Each field is filled by ViewUtils.inject from the view whose id is in its annotation, within
     * item_lv_wait_approval_matter.
     */
    class ViewHolder {

        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.lin_one)
        LinearLayout linOne;
        @ViewInject(R.id.tv_one_left)
        TextView tvOneLeft;
        @ViewInject(R.id.tv_one_right)
        TextView tvOneRight;
        @ViewInject(R.id.lin_two)
        LinearLayout linTwo;
        @ViewInject(R.id.tv_two_left)
        TextView tvTwoLeft;
        @ViewInject(R.id.tv_two_right)
        TextView tvTwoRight;
        @ViewInject(R.id.lin_three)
        LinearLayout linThree;
        @ViewInject(R.id.tv_three_left)
        TextView tvThreeLeft;
        @ViewInject(R.id.tv_three_right)
        TextView tvThreeRight;
        @ViewInject(R.id.lin_four)
        LinearLayout linFour;
        @ViewInject(R.id.tv_four_left)
        TextView tvFourLeft;
        @ViewInject(R.id.tv_four_right)
        TextView tvFourRight;
        @ViewInject(R.id.tv_dTime)
        TextView tvDTime;
        @ViewInject(R.id.img_time)
        ImageView imgTime;
        @ViewInject(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @ViewInject(R.id.line_chart)
        RelativeLayout line_chart;
    }
}
