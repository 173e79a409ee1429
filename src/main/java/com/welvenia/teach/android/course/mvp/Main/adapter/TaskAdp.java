/*
 * Lists tasks with a title, a description, a badge count, an icon, a background chosen by task
 * type, and a deadline countdown. Each running CountDownTimer is stored under the hashCode of its
 * row's time view in countDownCounters. Before a recycled row is bound again, its old timer is
 * cancelled, so only one timer updates a given view. endTimes fixes each task's end time at its
 * first showing, so later binds continue the same countdown. cancelAllTimers stops every stored
 * timer.
 */
package com.welvenia.teach.android.course.mvp.Main.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.ruffian.library.widget.RImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class TaskAdp<T> extends BaseAdapter {

    /**
     * Maps the hashCode of a row's tvTime view to the timer updating it, so that rebinding the row
     * can find and cancel the timer.
     */
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<CountDownTimer>();

    /** When each task's countdown ends (elapsedRealtime, ms), fixed at its first showing, so a rebind goes on from there. */
    private Map<TaskBean, Long> endTimes = new WeakHashMap<TaskBean, Long>();

    public TaskAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final TaskBean taskBean = (TaskBean) getItem(position);
        final ViewHolder holder;

        // A new row gets a holder whose annotated fields are filled by ViewUtils.inject; the
        // holder is stored as the view's tag so recycled views skip the lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_task_list, null);
            ViewUtils.inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int num = taskBean.getNum();
        holder.tvTitle.setText(taskBean.getTitle());
        holder.tvContent.setText(taskBean.getExp());
        // Badge rules: 0 or less hides it; 100 or more shows "99+" at size 11; 10 to 99 use size
        // 12; 1 to 9 use size 13. For example, 7 shows "7" at size 13.
        if (num > 0) {
            holder.tvNum.setVisibility(View.VISIBLE);
            if (num >= 100) {
                holder.tvNum.setText("99+");
                holder.tvNum.setTextSize(11);
            } else {
                holder.tvNum.setText(num + "");
                if (num <= 9) {
                    holder.tvNum.setTextSize(13);
                } else {
                    holder.tvNum.setTextSize(12);
                }
            }
        } else {
            holder.tvNum.setVisibility(View.GONE);
        }

        ImageLoadUtils.load(context, holder.imgIco, taskBean.getIcon());

        // Type 0 gets the assist background colour; every other type gets white.
        if (taskBean.getType() == 0) {
            holder.relCount.setBackgroundColor(res.getColor(R.color.assist_bg3_color));
        } else {
            holder.relCount.setBackgroundColor(res.getColor(R.color.white));
        }

        // Cancelling first stops a timer left over from the task this recycled view showed before.
        CountDownTimer countDownTimer = countDownCounters.get(holder.tvTime.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        /**
         * 任务截止时间
         */
        int time = taskBean.getTime();
        // -1 hides the deadline, a positive value counts down in seconds from the row's first
        // showing, and zero or other negatives show "已过期" at once.
        if (time == -1) {
            holder.tvTime.setVisibility(View.GONE);
        } else if (time > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);
            // The seconds are widened to long before multiplying into milliseconds.
            Long end = endTimes.get(taskBean);
            // The end is fixed only at the first showing; later binds use the stored end. For
            // example, a time of 90 first shown at 10,000 ms sets the end to 100,000 ms, and a
            // rebind at 40,000 ms starts a 60,000 ms timer.
            if (end == null) {
                end = SystemClock.elapsedRealtime() + time * 1000L;
                endTimes.put(taskBean, end);
            }
            // Ticks once per second; if the stored end has already passed, the duration is zero or
            // negative, and CountDownTimer goes straight to onFinish.
            countDownTimer = new CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the partial second; for example, 59,500 ms shows as
                    // 59 seconds.
                    int seconds = (int) (millisUntilFinished / 1000);
                    holder.tvTime.setText("剩" + TimerUtil.getRemainTime(seconds));
                }

                public void onFinish() {
                    holder.tvTime.setVisibility(View.VISIBLE);
                    holder.tvTime.setText("已过期");
                }
            }.start();
            // The new timer replaces any earlier entry under the same view key.
            countDownCounters.put(holder.tvTime.hashCode(), countDownTimer);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText("已过期");
        }
        return convertView;
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        // Cancels the timers but keeps their entries, so a later bind still finds them and cancels
        // them again without harm.
        if (countDownCounters == null) {
            return;
        }
        int n = countDownCounters.size();
        for (int i = 0; i < n; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    class ViewHolder {
        @ViewInject(R.id.imgIco)
        RImageView imgIco;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.tvContent)
        TextView tvContent;

        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.tvNum)
        TextView tvNum;

        @ViewInject(R.id.relCount)
        RelativeLayout relCount;

    }
}
