/*
 * Shows a list of TaskBean rows, each with a title, description, icon, badge count, a background
 * chosen by type, and a remaining-time label that counts down live. Each bind cancels whatever
 * countdown was tied to that row's time view, then may start a fresh CountDownTimer whose end
 * point is looked up per task in endTimes. Scrolling a row away and back therefore resumes its
 * countdown instead of restarting it. Timers stay in countDownCounters until cancelAllTimers stops
 * them.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.TaskBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.ruffian.library.widget.RImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class TaskAdp<T> extends BaseAdapter {
    // running countdowns keyed by the hash of the time view they update
    private SparseArray<CountDownTimer> countDownCounters = new SparseArray<>();

    /** When each task's countdown ends (elapsedRealtime, ms), fixed at its first showing, so a rebind goes on from there. */
    private Map<TaskBean, Long> endTimes = new WeakHashMap<>();

    public TaskAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskBean mainSelect = (TaskBean) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_task_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int num = mainSelect.getNum();
        holder.tvTitle.setText(mainSelect.getTitle());
        holder.tvContent.setText(mainSelect.getExp());

        // Badge rules: zero or less hides it; 1 to 9 uses size 13, 10 to 99 size 12, and 100 or
        // more shows 99+ at size 11, so 150 shows 99+.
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

        ImageLoadUtils.load(context, holder.imgIco, mainSelect.getIcon());

        // Type 0 gets the assist background and every other type white; res is inherited from the
        // base adapter.
        if (mainSelect.getType() == 0) {
            holder.relCount.setBackgroundColor(res.getColor(R.color.assist_bg3_color));
        } else {
            holder.relCount.setBackgroundColor(res.getColor(R.color.white));
        }

        // This cancel must come first: the time view is reused by other rows, and an old task's
        // timer would keep writing into it. It runs for hidden and expired rows too, which start
        // no timer.
        CountDownTimer countDownTimer = countDownCounters.get(holder.tvTime.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        int itemTime = mainSelect.getTime();
        // The value -1 hides the time. Positive values count down in seconds from the row's first
        // showing. Zero, or any other negative, shows the expired text at once.
        if (itemTime == -1) {
            holder.tvTime.setVisibility(View.GONE);
        } else {
            if (itemTime > 0) {
                holder.tvTime.setVisibility(View.VISIBLE);
                Long end = endTimes.get(mainSelect);
                if (end == null) {
                    // Example: a time of 90 on first showing sets the end 90000 ms ahead; bound
                    // again 30 s later, the new timer starts with 60000 ms left.
                    end = SystemClock.elapsedRealtime() + itemTime * 1000L;
                    endTimes.put(mainSelect, end);
                }
                // Once the end has passed, the duration is zero or negative and CountDownTimer
                // calls onFinish at once, showing the expired text.
                CountDownTimer finalCountDownTimer = new CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Whole seconds, rounded down: 59999 ms becomes 59.
                        int mill = (int) (millisUntilFinished / 1000);
                        holder.tvTime.setText("剩" + TimerUtil.getRemainTime(mill));
                    }

                    @Override
                    public void onFinish() {
                        holder.tvTime.setVisibility(View.VISIBLE);
                        holder.tvTime.setText("已过期");
                    }

                }.start();
                // Stored under the view's hash so the next bind of this same view finds and
                // cancels it.
                countDownCounters.put(holder.tvTime.hashCode(), finalCountDownTimer);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText("已过期");
            }
        }
        return convertView;
    }


    /**
     * Stops every stored timer; entries stay in the array, and cancelling an already stopped timer
     * again does nothing.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null)
            return;
        int length = countDownCounters.size();
        for (int i = 0; i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }


    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvNum)
        TextView tvNum;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.imgIco)
        RImageView imgIco;
        @ViewInject(R.id.relCount)
        RelativeLayout relCount;
    }
}
