/*
 * Turns each CheckResultNew item into a row showing its time, its title and up to four label and
 * value pairs from its children, with values such as "4.0" shortened to "4". Rows are recycled
 * through the holder in the view's tag, so every optional view is hidden first and only the slots
 * the item fills are shown again. Tapping a row hands EveryDayListenExperAty, the bundle and the
 * value 1 to NewIntentUtil, with the item's rid and the task id given to the constructor in the
 * bundle.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.view.EveryDayListenExperAty;

import java.util.List;

/**
 * description ：每日听讲记录
 */
public class MoralEducatRecordAdp<T> extends BaseAdapter {

    /**
     * Given once at construction and sent under the key taskid with every row click.
     */
    private String taskId;

    public MoralEducatRecordAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast fails with ClassCastException unless the data list holds CheckResultNew; final
        // lets the click listener keep this row's item.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the row root's layout_ attributes are not applied.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both score views are hidden for every item, and nothing in this adapter shows them
        // again.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);

        // This reset is needed for recycled rows: a row that showed four pairs and is reused for
        // an item with two would keep linThree and linFour visible with stale values.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // Null or empty children leave all slots hidden.
        if (childs != null && childs.size() > 0) {
            int size = childs.size();

            for (int k = 0; k < size; k++) {
                RecordChild recordChild = childs.get(k);
                String sp = recordChild.getSp();
                // st must not be null, or the endsWith call throws.
                String st = recordChild.getSt();

                // Only a trailing ".0" is removed: "2.0" shows as "2", and "10.05" stays "10.05".
                if(st.endsWith(".0")) {
                    st = st.substring(0, st.length() - 2);
                }

                // Only indices 0 to 3 have a slot, so with five children the fifth is trimmed but
                // not shown.
                if(k == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if(k == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if(k == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }else if(k == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // Replaces the previous item's listener on each bind, so the click uses this row's rid.
        holder.relContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getRid());
                bundle.putString("taskid", taskId);

                NewIntentUtil.haveResultNewActivity(context, EveryDayListenExperAty.class, 1, bundle);
            }
        });

        return convertView;
    }




    /**
     * Held in each row's tag. Its fields are package-private so the binding class can fill them.
     */
    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvScore)
        TextView tvScore;
        @BindView(R.id.tvLine)
        TextView tvLine;
        @BindView(R.id.relError)
        RelativeLayout relError;

        @BindView(R.id.linOne)
        LinearLayout linOne;
        @BindView(R.id.linTwo)
        LinearLayout linTwo;
        @BindView(R.id.linThree)
        LinearLayout linThree;
        @BindView(R.id.linFour)
        LinearLayout linFour;

        @BindView(R.id.tvOneLeft)
        TextView tvOneLeft;
        @BindView(R.id.tvOneRight)
        TextView tvOneRight;
        @BindView(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @BindView(R.id.tvTwoRight)
        TextView tvTwoRight;
        @BindView(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @BindView(R.id.tvThreeRight)
        TextView tvThreeRight;
        @BindView(R.id.tvFourLeft)
        TextView tvFourLeft;
        @BindView(R.id.tvFourRight)
        TextView tvFourRight;

        @BindView(R.id.tvScoreH)
        TextView tvScoreH;

        /**
         * Throws IllegalStateException here if the row lacks any bound id.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
