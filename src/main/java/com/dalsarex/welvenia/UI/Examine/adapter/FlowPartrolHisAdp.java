/*
 * Binds each patrol-history record (a CheckResultNew) into a reused list row. The row shows a
 * title, a status label chosen by the record's state, up to four label/value child rows and three
 * tap targets. getView takes the ViewHolder kept in the row's tag, resets what it may show, then
 * fills it from the item at the given position. Taps on the top area or the detail area open
 * FlowPartrolHisDetailAty with the record's fcheckId. The report area is shown only for state 2
 * and opens FlowChecksActivity with the report's category, the record's id and the report's child
 * list.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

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

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Autolayout.AutoLinearLayout;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.FlowPartrolHisDetailAty;
import com.dalsarex.welvenia.UI.MainTool.activity.FlowChecksActivity;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.io.Serializable;
import java.util.List;

public class FlowPartrolHisAdp<T> extends BaseAdapter {
    private  String taskId;
    public FlowPartrolHisAdp(Context context,String taskId) {
        super(context);
        this.taskId = taskId;
    }

    /**
     * Fixes a text view's height at 17 dp, converted to pixels for the screen by DensityUtil. The
     * view's parent must be an AutoLinearLayout, because the layout params are cast to that type;
     * any other parent throws ClassCastException here.
     */
    private void setTvHeight(TextView v){
        AutoLinearLayout.LayoutParams layoutParams= (AutoLinearLayout.LayoutParams) v.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(context, 17);
        v.setLayoutParams(layoutParams);
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // The adapter's items must be CheckResultNew, since getItem is cast without a check. final
        // lets the click listeners below capture both holder and item.
        final CheckResultNew item=(CheckResultNew) getItem(position);
        // A row is inflated only when the list has no reused view to offer. xUtils then fills the
        // holder's @ViewInject fields, and the holder is kept in the view's tag so later calls
        // skip inflation and lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // The time line is always blank here, but its height is still pinned so every row keeps
        // the same layout.
        holder.tvTime.setText("");
        setTvHeight(holder.tvTime);

        holder.tvTitle.setText(item.getTitle());
        // Only tvScoreH carries the status; tvScore is hidden on every bind so a reused row never
        // shows both.
        holder.tvScoreH.setVisibility(View.VISIBLE);
        holder.tvScore.setVisibility(View.GONE);
        holder.tvScoreH.setTextColor(context.getResources().getColor(R.color.main_color));
        // States 0 and 1 hide the report link and its divider line. State 2 shows both and sets
        // the report label. Any other state hides them as well.
        if(item.getState()==0){//未开始
            holder.tvScoreH.setText("未开始");
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        }else if(item.getState()==1){
            holder.tvScoreH.setText("巡查中");
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        }else if(item.getState()==2){
            holder.tvScoreH.setText("已结束");
            holder.relError.setVisibility(View.VISIBLE);
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.tvErrorLabel.setText("查看报告");
        }else{
            holder.relError.setVisibility(View.GONE);
            holder.tvLine.setVisibility(View.GONE);
        }

        // At most four child rows are filled; children past index 3 are ignored. All rows are hidden
        // first and only the used ones are made visible, so a recycled view never keeps rows from
        // another item.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // Each child's sp text goes to the left view and its st text to the right one. For
        // example, with three children, rows one to three are shown and row four stays hidden from
        // the reset above. A null or empty list leaves all four rows hidden.
        List<RecordChild> childs=item.getChilds();
        if(childs!=null&&childs.size()>0){
            int size=childs.size();
            for(int i=0;i<size;i++) {
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st=childItem.getSt();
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

        // Listeners are set anew on every bind so a reused row opens the record it now shows, not
        // the one it was built for.
        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("fcheckId",item.getFcheckId());
                NewIntentUtil.haveResultNewActivity(context, FlowPartrolHisDetailAty.class,1,bundle);
            }
        });
        holder.linTopContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("fcheckId",item.getFcheckId());
                NewIntentUtil.haveResultNewActivity(context, FlowPartrolHisDetailAty.class,1,bundle);
            }
        });
        // The report data is read only at tap time. Its child list is cast to Serializable for
        // putSerializable, so that list must be Serializable or the tap throws.
        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                CheckResultNew rd= item.getReportData();
                bundle.putInt("category",rd.getCategory());
                bundle.putString("id",item.getFcheckId());
                bundle.putSerializable("childs", (Serializable) rd.getChilds());
                NewIntentUtil.haveResultNewActivity(context, FlowChecksActivity.class,1,bundle);
            }
        });
        return view;
    }


    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        @ViewInject(R.id.tvLine)
        TextView tvLine;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;

        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;

        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;

        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;

        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvErrorLabel)
        TextView tvErrorLabel;

        @ViewInject(R.id.relError)
        RelativeLayout relError;

        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.relDetail)
        RelativeLayout relDetail;
        @ViewInject(R.id.linTopContent)
        LinearLayout linTopContent;

    }


}
