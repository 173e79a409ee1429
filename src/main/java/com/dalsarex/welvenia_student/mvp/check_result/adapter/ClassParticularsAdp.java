/*
 * Fills each row of a list from a CheckResultNew item: its time and title text, up to four label
 * and value rows taken from the item's children, and a click handler that opens a route with the
 * item's relation id. Rows are recycled. A fresh row is inflated and bound to a ViewHolder only
 * when none is passed in, and every optional view is hidden again before the item's data switches
 * some back on.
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;

import java.util.List;

/**
 * description ：班会 /学生回顾
 */
public class ClassParticularsAdp<T> extends BaseAdapter {

    private String taskId;

    public ClassParticularsAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    /**
     * Returns the row for position, reusing convertView when one is given; the holder kept in its
     * tag saves repeating the id lookups.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The adapter's data must hold CheckResultNew objects, since any other type throws
        // ClassCastException here; item is final so the click listener can capture it.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the row root's own layout_ attributes are not applied, because
            // inflate has no parent to build layout params from.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);

        // These resets matter because of recycling: if the previous item had three children and
        // this one has one, linTwo and linThree would otherwise stay visible with the old text.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four slots hidden.
        if (childs != null && childs.size() > 0) {
            int size = childs.size();

            for (int k = 0; k < size; k++) {
                RecordChild recordChild = childs.get(k);
                // A null st would throw NullPointerException on the endsWith check below.
                String sp = recordChild.getSp();
                String st = recordChild.getSt();
                // Only a trailing ".0" is removed: "3.0" becomes "3", and "1.05" stays "1.05".
                if (st.endsWith(".0")) {
                    st = st.substring(0, st.length() - 2);
                }

                // Slot k shows child k. Children past index 3 are still read and trimmed but never
                // shown, so an item with six children displays only its first four.
                if (k == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (k == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (k == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (k == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // A new listener is set on every bind, replacing the one left from the row's previous
        // item, so a click uses the item currently shown.
        holder.relContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The target screen receives the item's relation id under the key cid.
                bundle.putString("cid", item.getRelationid());
                ARouterHelper.getInstance().build("/studentModule/main_task/ClassMeetingExperienceActivity", bundle);
            }
        });

        return convertView;
    }


    /**
     * Fields stay package-private because the binding class in this package writes them directly.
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
         * Fills every field from view; a missing id throws IllegalStateException at this point.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
