/*
 * Binds CheckResultNew items into list rows showing a time, a title and up to four label/value
 * pairs taken from the item's child records. Each row keeps a ViewHolder in its tag, filled by
 * xUtils injection, so a recycled row skips the view lookups. Every bind first hides all optional
 * views, then shows one pair row per child. Items of type 8 keep only the first pair.
 */
package com.welvenia.teach.android.course.mvp.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class MyaffairAdp<T> extends BaseAdapter {
    private String taskId;

    public MyaffairAdp(Context mContext, String taskId) {
        super(mContext);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The data list must hold CheckResultNew objects, or this cast throws ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            // ViewUtils.inject fills each @ViewInject field from the inflated view. The holder is
            // stored in the tag for reuse when the row is recycled.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind, because a recycled row may still show pairs from an earlier item
        // that had more children.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setText(item.getTmsg());

        // The score text is set, but both score views stay hidden after the reset above.
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childList = item.getChilds();
        // Index 0 to 3 each maps to one fixed row, and children past the fourth are ignored. For
        // example, three children show rows one to three and leave row four hidden.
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

        // After the loop, type 8 shows at most the first pair, whatever the child count.
        if (item.getType() == 8) {
            holder.linTwo.setVisibility(View.GONE);
            holder.linThree.setVisibility(View.GONE);
            holder.linFour.setVisibility(View.GONE);

        }

        // A new listener is set on each bind, replacing the one a recycled view held, so it
        // captures the current item.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                item.getType();
            }
        });

        return convertView;
    }

    /**
     * Each field is filled from the view whose id is in its annotation, within
     * item_lv_simple_result_list.
     */
    class ViewHolder {
        @ViewInject(R.id.tv_time)
        TextView tvTime;
        @ViewInject(R.id.redDot)
        View redDot;
        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.tv_score_h)
        TextView tvScoreH;
        @ViewInject(R.id.tv_score)
        TextView tvScore;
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
        @ViewInject(R.id.rel_content)
        LinearLayout relContent;
    }
}
