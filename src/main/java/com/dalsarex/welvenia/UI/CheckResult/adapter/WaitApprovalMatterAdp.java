/*
 * Binds each Record item to a row with an avatar, a title made from the sender name plus the
 * content, and up to four child label/value pairs. Items with atype 205 show a detail panel; all
 * others show a chart area whose countdown text depends on the item's time in seconds. Running
 * timers are kept per row view, so rebinding a recycled row cancels its previous timer before it
 * starts a new one. cancelAllTimers stops every stored timer.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.TimerUtil;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WaitApprovalMatterAdp<T> extends BaseAdapter {
    /**
     * Keyed by the hash code of each row's tvDTime view, giving one entry per row view. An entry
     * is replaced on rebind and is not removed when cancelled.
     */
    private SparseArray<CountDownTimer> countDownCounters;//用于保存未完成的计时器
    private String taskId;

    public WaitApprovalMatterAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
        countDownCounters = new SparseArray<>();
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        final Record item = (Record) getItem(i);

        // Suffix appended after the remaining-time text on every tick.
        String tipstypeStr = item.getTipTypeStr();//提醒类型的时间后缀
        final ViewHolder holder = null == convertView ? new ViewHolder() : (ViewHolder) convertView.getTag();
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_wait_approval_matter, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }

        ImageLoadUtils.load(context, holder.imgUserHeadico, item.getSavtar(), R.mipmap.img_circle_deffaut_user);

        holder.tvTitle.setText(item.getSname() + item.getRcontent());

        // Stops the timer left over from the previous item bound to this same view, so two timers
        // never write into one TextView.
        CountDownTimer countDownTimer = countDownCounters.get(holder.tvDTime.hashCode());
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }

        // Time in seconds: -1 hides the countdown, a positive value starts a countdown, and 0 or
        // any other negative value shows the expired text.
        int itemTime = item.getTime();

        if (itemTime == -1)
            holder.tvDTime.setVisibility(View.GONE);

        // Default layout is chart visible and detail panel hidden; only atype 205 flips this. That
        // check comes first, so atype 205 never starts a timer.
        holder.relativeLayout.setVisibility(View.GONE);
        holder.line_chart.setVisibility(View.VISIBLE);

        if (item.getAtype() == 205) {
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.line_chart.setVisibility(View.GONE);
        } else if (itemTime > 0) {
            holder.tvDTime.setVisibility(View.VISIBLE);
            // Seconds are converted to milliseconds with one tick per second; for example, 90
            // gives 90000 ms.
            CountDownTimer countDownTimer1 = new CountDownTimer(itemTime * 1000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are truncated to whole seconds for TimerUtil; for
                    // example, 89500 becomes 89.
                    int mill = (int) millisUntilFinished;
                    mill = mill / 1000;
                    holder.tvDTime.setText("剩" + TimerUtil.getRemainTime(mill) +tipstypeStr);
                }

                @Override
                public void onFinish() {
                    holder.tvDTime.setVisibility(View.VISIBLE);
                    holder.tvDTime.setText("已过期");
                }
            }.start();
            // Stored under the view's hash so the next bind of this view, or cancelAllTimers, can
            // stop it.
            countDownCounters.put(holder.tvDTime.hashCode(), countDownTimer1);
        } else if (itemTime != -1) {
            holder.tvDTime.setVisibility(View.VISIBLE);
            holder.tvDTime.setText("已过期");
        }


        // Same reset and four-slot limit as the child pairs above: a recycled row must not keep
        // rows from its previous item, and children after the fourth are ignored.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            for (int j = 0; j < size; j++) {
                RecordChild childItem = childs.get(j);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (j == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (j == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (j == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (j == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }
        return convertView;
    }


    /**
     * Walks the array by index through keyAt and cancels each timer, but leaves the entries in
     * place.
     */
    public void cancelAllTimers() {
        if (countDownCounters != null) {
            int length = countDownCounters.size();
            for (int i = 0; i < length; i++) {
                CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
                if (null != cdt) {
                    cdt.cancel();
                }
            }
        }
    }

    /**
     * Fields are filled by ViewUtils.inject from the ids in item_lv_wait_approval_matter.
     */
    class ViewHolder {
        @ViewInject(R.id.imgUserHeadico)
        RImageView imgUserHeadico;

        @ViewInject(R.id.imgTime)
        ImageView imgTime;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvDTime)
        TextView tvDTime;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;

        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;

        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;

        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;

        @ViewInject(R.id.relDetail)
        RelativeLayout relativeLayout;

        @ViewInject(R.id.line_chart)
        RelativeLayout line_chart;
    }
}
