/*
 * Fills the rows of a task list from TaskBean items: title, explanation, an unread-count badge, an
 * icon, a background chosen by type, and an optional live countdown. Each row's CountDownTimer is
 * kept in a SparseArray keyed by the row's time TextView. Binding a recycled row therefore cancels
 * the countdown it was running before starting a new one. The endTimes map fixes each task's end
 * moment on its first showing, so later rebinds continue the same countdown. cancelAllTimers stops
 * every timer still held.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class TaskAdp<T> extends BaseAdapter {
    /**
     * The key is tvTime.hashCode(), so there is one slot per row view, not per task. A new timer
     * for the same row view replaces the old entry.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    /** When each task's countdown ends (elapsedRealtime, ms), fixed at its first showing, so a rebind goes on from there. */
    private Map<TaskBean, Long> endTimes = new WeakHashMap<>();

    public TaskAdp(Context context) {
        super(context);
        countDownCounters = new SparseArray<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Items are cast straight to TaskBean, so the adapter's data must hold only TaskBean
        // objects.
        TaskBean item = (TaskBean) getItem(position);
        final ViewHolder holder;
        // A layout is inflated only when there is no view to reuse. The holder rides in the view's
        // tag so reused rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_task_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int num = item.getNum();
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getExp());
        // Badge rules: 5 shows "5" at size 13, 42 shows "42" at size 12, 99 shows "99" at size 12,
        // and 150 shows "99+" at size 11. Zero or a negative count hides the badge.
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
        ImageLoadUtils.load(context, holder.imgIco, item.getIcon());
        // Type 0 gets the assist background colour; every other type gets white.
        if (item.getType() == 0) {
            holder.relCount.setBackgroundColor(res.getColor(R.color.assist_bg3_color));
        } else {
            holder.relCount.setBackgroundColor(res.getColor(R.color.white));
        }

        // The reused row view may still be ticking for a different task. Cancelling first stops
        // that timer from writing into this row's text.
        CountDownTimer countDownTimer = countDownCounters.get(holder.tvTime.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        int time = item.getTime();
        // -1 hides the time, a positive value counts down, and 0 or any other negative value shows
        // the expired text at once.
        if (time == -1) {
            holder.tvTime.setVisibility(View.GONE);
        } else if (time > 0) {
            holder.tvTime.setVisibility(View.VISIBLE);

            final ViewHolder finalHolder = holder; //内部类引用外部对象，需要用final修饰

            // time is in seconds from the row's first showing; e.g. 90 gives a 90000 ms countdown
            // ticking once a second.
            Long end = endTimes.get(item);
            // Only the first bind of an item sets its end. Later binds start the timer with
            // whatever time is left. If the end has already passed, the remaining value is zero or
            // negative and the timer finishes at once, showing the expired text.
            if (end == null) {
                end = SystemClock.elapsedRealtime() + time * 1000L;
                endTimes.put(item, end);
            }
            CountDownTimer ct = new CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The cast applies before the division, and dividing the int by 1000 floors
                    // it. For example, 89500 ms gives 89 seconds.
                    int remainTime = (int) millisUntilFinished / 1000;
                    finalHolder.tvTime.setText("剩" + TimerUtil.getRemainTime(remainTime));
                }

                @Override
                public void onFinish() {
                    finalHolder.tvTime.setVisibility(View.VISIBLE);
                    finalHolder.tvTime.setText("已过期");
                }
            }.start();
            // Storing the timer under the row's key lets the next bind of this row view, or
            // cancelAllTimers, stop it.
            countDownCounters.put(holder.tvTime.hashCode(), ct);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText("已过期");
        }

        return convertView;
    }

//遍历取消所有计时
    public void cancelAllTimers() {
        // A guard so that calling this before construction has set up the array does nothing.
        if (countDownCounters == null) {
            return;
        }
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            // A SparseArray is walked by index, using keyAt to read each stored key.
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * The six fields are filled by ButterKnife.bind through the matching binding class, which
     * looks them up by the ids in these annotations.
     */
    class ViewHolder {
        @BindView(R.id.relCount)
        RelativeLayout relCount;
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvTime)
        TextView tvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
