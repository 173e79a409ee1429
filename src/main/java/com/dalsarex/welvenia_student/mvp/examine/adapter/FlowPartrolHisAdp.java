/*
 * Binds each patrol record (a CheckResultNew) into a reused list row that shows a status label, up
 * to four name/value child rows and three tap targets. getView inflates a row only when no
 * recycled view is given and keeps its subviews in a ViewHolder stored as the view's tag. It then
 * resets and refills the fields, so a recycled row shows the new record. The state code chooses
 * the status text and whether the report link and its divider are shown. Tapping the title or
 * detail area opens the detail screen for the record's check id, and tapping the report link opens
 * a checks screen built from the report data.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.FlowPartrolHisDetailAty;
import com.dalsarex.welvenia_student.mvp.main_tool.view.FlowChecksActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 巡查
 */
public class FlowPartrolHisAdp<T> extends BaseAdapter {

    private String taskId;

    public FlowPartrolHisAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    /**
     * Sets the label to a fixed height of 17 dip, converted to pixels for the current screen. The
     * cast assumes the label sits in an AutoLinearLayout; any other parent makes it throw
     * ClassCastException.
     */
    private void setTvHeight(TextView textView) {
        AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(context, 17);
        textView.setLayoutParams(layoutParams);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The base adapter returns untyped items, so each one is cast to CheckResultNew, and an
        // item of any other type fails here.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder = null;
        // Inflation and subview lookup happen only for a new row. A recycled row reuses the holder
        // kept in its tag, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // On every bind the time is blanked, the single-score label is hidden and only the status
        // label in tvScoreH is shown, all in the main colour.
        holder.tvTime.setText("");
        setTvHeight(holder.tvTime);
        holder.tvTitle.setText(item.getTitle());
        holder.tvScoreH.setVisibility(View.VISIBLE);
        holder.tvScore.setVisibility(View.GONE);
        holder.tvScoreH.setTextColor(context.getResources().getColor(R.color.main_color));

        // State 0 means not started, 1 means patrolling and 2 means ended. Only state 2 shows
        // relError and its divider, so the report click handler below can be tapped only on ended
        // records.
        if (item.getState() == 0) {
            //未开始
            holder.tvScoreH.setText("未开始");
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        } else if (item.getState() == 1) {
            // 巡查中
            holder.tvScoreH.setText("巡查中");
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        } else if (item.getState() == 2) {
            //已结束
            holder.tvScoreH.setText("已结束");
            holder.relError.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvErrorLabel.setText("查看报告");
        } else {
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        }

        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        List<RecordChild> childs = item.getChilds();
        // Only the first four children are shown, one per row; extra children are ignored. Rows
        // are hidden above and made visible only for present children, so a recycled view never
        // keeps rows from an earlier item.
        if (childs != null && childs.size() > 0) {
            String sp, st;
            int len = childs.size();
            // Example: with three children, i runs from 0 to 2 and fills rows one to three. Each
            // row gets sp in its left label and st in its right label.
            for (int i = 0; i < len; i++) {
                RecordChild reChild = childs.get(i);
                sp = reChild.getSp();
                st = reChild.getSt();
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

        item.getType();
        // The detail area and the top content area both open the same detail screen and pass the
        // record's check id under the key fcheckId. The item is captured as a final local, so each
        // listener acts on the record it was bound with; the next bind of the row replaces the
        // listeners.
        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fcheckId", item.getFcheckId());
                NewIntentUtil.haveResultNewActivity(context, FlowPartrolHisDetailAty.class
                        , 1, bundle);
            }
        });


        holder.linTopContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fcheckId", item.getFcheckId());
                NewIntentUtil.haveResultNewActivity(context, FlowPartrolHisDetailAty.class
                        , 1, bundle);
            }
        });

        // Passes the report's category, the record's check id under the key id, and the report's
        // child list as a Serializable. reportData is read without a null check, so it must be
        // present. The cast throws if the child list is not Serializable at run time.
        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                CheckResultNew reportData = item.getReportData();
                bundle.putInt("category", reportData.getCategory());
                bundle.putString("id", item.getFcheckId());
                bundle.putSerializable("childs", (Serializable) reportData.getChilds());
                NewIntentUtil.haveResultNewActivity(context, FlowChecksActivity.class, 1, bundle);
            }
        });

        return convertView;
    }


    /**
     * Holds one row's subviews. They are looked up once when the row is inflated and reused for
     * every later bind of that row.
     */
    class ViewHolder {
        LinearLayout relContent;
        TextView tvTime;
        TextView tvTitle;
        TextView tvScore;
        LinearLayout linOne;
        LinearLayout linTwo;
        LinearLayout linThree;
        LinearLayout linFour;
        TextView tvOneLeft;
        TextView tvOneRight;
        TextView tvTwoLeft;
        TextView tvTwoRight;
        TextView tvThreeLeft;
        TextView tvThreeRight;
        TextView tvFourLeft;
        TextView tvFourRight;
        TextView tvScoreH;
        TextView tvErrorLabel;
        TextView tvLine;
        RelativeLayout relDetail;
        RelativeLayout relError;
        LinearLayout linTopContent;

        ViewHolder(View view) {
            relContent = (LinearLayout) view.findViewById(R.id.relContent);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvScore = (TextView) view.findViewById(R.id.tvScore);
            linOne = (LinearLayout) view.findViewById(R.id.linOne);
            linTwo = (LinearLayout) view.findViewById(R.id.linTwo);
            linThree = (LinearLayout) view.findViewById(R.id.linThree);
            linFour = (LinearLayout) view.findViewById(R.id.linFour);
            tvOneLeft = (TextView) view.findViewById(R.id.tvOneLeft);
            tvOneRight = (TextView) view.findViewById(R.id.tvOneRight);
            tvTwoLeft = (TextView) view.findViewById(R.id.tvTwoLeft);
            tvTwoRight = (TextView) view.findViewById(R.id.tvTwoRight);
            tvThreeLeft = (TextView) view.findViewById(R.id.tvThreeLeft);
            tvThreeRight = (TextView) view.findViewById(R.id.tvThreeRight);
            tvFourLeft = (TextView) view.findViewById(R.id.tvFourLeft);
            tvFourRight = (TextView) view.findViewById(R.id.tvFourRight);
            tvScoreH = (TextView) view.findViewById(R.id.tvScoreH);
            tvErrorLabel = (TextView) view.findViewById(R.id.tvErrorLabel);
            tvLine = (TextView) view.findViewById(R.id.tvLine);
            relDetail = (RelativeLayout) view.findViewById(R.id.relDetail);
            relError = (RelativeLayout) view.findViewById(R.id.relError);
            linTopContent = (LinearLayout) view.findViewById(R.id.linTopContent);
        }

    }


}
