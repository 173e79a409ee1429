/*
 * Fills the rows of a task list and runs a live countdown on each row that has a deadline. getView
 * reuses a row through the ViewHolder kept in its tag and sets the title, text, count badge,
 * rounded icon and background, then swaps the row's timer. Two maps are shared across calls:
 * countDownCounters holds the timer last started for each tvTime view, and endTimes holds each
 * bean's deadline. Because of endTimes, a row scrolled away and back resumes its count rather than
 * restarting it.
 */
package com.dalsarex.welvenia.mvp.main.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.dalsarex.welvenia.R;
import com.ruffian.library.widget.RImageView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 我的任务
 */

public class TaskAdp<T> extends BaseAdapter
{
    /**
     * Timer per row, keyed by the hash code of its tvTime view, so a recycled row's old timer can
     * be found and cancelled.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    /** When each task's countdown ends (elapsedRealtime, ms), fixed at its first showing, so a rebind goes on from there. */
    private Map<TaskBean, Long> endTimes = new WeakHashMap<>();

    public TaskAdp(Context context)
    {
        super(context);
        countDownCounters=new SparseArray<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final TaskBean bean=(TaskBean)getItem(position);
        final ViewHolder holder;
        if(null==convertView)
        {
            convertView= LayoutInflater.from(context).inflate(R.layout.item_lv_task_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        int token=bean.getNum();

        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getExp());
        // Badge: 5 shows 5 at size 13, 42 shows 42 at size 12, and 100 or more shows 99+ at size
        // 11; zero or less hides it.
        if(token>0)
        {
            holder.tvNum.setVisibility(View.VISIBLE);
            if(token>=100)
            {
                holder.tvNum.setText("99+");
                holder.tvNum.setTextSize(11);
            }else{
                holder.tvNum.setText(token+"");
                if(token<=9)
                {
                    holder.tvNum.setTextSize(13);
                }else{
                    holder.tvNum.setTextSize(12);
                }
            }
        }else{
            holder.tvNum.setVisibility(View.GONE);
        }

        // The dp10 dimension, read in pixels, goes through DensityUtil.px2dip and serves as the
        // corner radius for either icon load.
        int radius = DensityUtil.px2dip(context, context.getResources().getDimension(R.dimen.dp10));
        // A null or empty icon skips the remote load and shows the local default image.
        if (!TextUtils.isEmpty(bean.getIcon()))
        {
            ImageLoadUtils.loadRaound(context, holder.imgIco, bean.getIcon(),radius,R.mipmap.ic_welvenia_default);
        } else
        {
            ImageLoadUtils.loadRaoundByLocalImageRes(context, holder.imgIco, R.mipmap.ic_welvenia_default,radius);
        }
        if(0==bean.getType())
        {
            holder.relCount.setBackgroundColor(res.getColor(R.color.assist_bg3_color));
        }else{
            holder.relCount.setBackgroundColor(res.getColor(R.color.white));
        }

        // Cancel the countdown previously attached to this recycled view
        CountDownTimer counter = countDownCounters.get(holder.tvTime.hashCode());
        // Without this cancel, the previous bean's timer would keep writing into the same tvTime
        // alongside the new one.
        if (counter != null) {
            counter.cancel();
        }

        // -1 hides the time; a positive value counts down that many seconds from the row's first
        // showing; zero or any other negative value shows expired at once.
        int time=bean.getTime();
        if(-1==time)
        {
            holder.tvTime.setVisibility(View.GONE);
        }else {
            if (time>0) {
                holder.tvTime.setVisibility(View.VISIBLE);
                // The deadline is fixed on first showing. Time 90 first shown at elapsed 1,000,000
                // ms gives end 1,090,000; if the row is rebound at 1,030,000, the new timer runs
                // 60,000 ms.
                Long end = endTimes.get(bean);
                if (end == null) {
                    // Multiplying by 1000L keeps the product in long, so a large time cannot
                    // overflow int.
                    end = SystemClock.elapsedRealtime() + time * 1000L;
                    endTimes.put(bean, end);
                }
                // Once the deadline has passed the remaining time is zero or negative, and
                // CountDownTimer.start calls onFinish at once, so the row shows expired.
                CountDownTimer newCounter = new CountDownTimer(end - SystemClock.elapsedRealtime(), 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Seconds left are floored, so 59,999 ms shows as 59.
                        int remainTime = (int) (millisUntilFinished / 1000);
                        holder.tvTime.setText("剩"+ TimerUtil.getRemainTime(remainTime));
                    }

                    public void onFinish() {
                        holder.tvTime.setVisibility(View.VISIBLE);
                        holder.tvTime.setText("已过期");
                    }
                }.start();

                countDownCounters.put(
                        holder.tvTime.hashCode(),
                        newCounter
                );
            } else {
                // No timer and no endTimes entry are made for this case.
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText("已过期");
            }
        }

        return convertView;
    }


    /**
     * Holds the six views of one row; the constructor has ButterKnife fill the annotated fields
     * from the given view through TaskAdp$ViewHolder_ViewBinding.
     */
    class ViewHolder
    {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.imgIco)
        RImageView imgIco;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvNum)
        TextView tvNum;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.relCount)
        RelativeLayout relCount;


        public ViewHolder(View  view)
        {
            ButterKnife.bind(this,view);
        }

    }


    /**
     * Cancels each stored timer but leaves its entry, and endTimes, in place, so a later getView
     * restarts a row from its saved deadline.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int count = countDownCounters.size();
        for (int i = 0; i < count; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
