/*
 * Fills ListView rows that summarize check results, each item a CheckResultNew taken from the base
 * adapter through getItem. getView reuses views through a holder whose fields xUtils injects from
 * the layout. It resets every optional section to hidden, then shows up to four child key-value
 * lines and the error entry as the item requires. Two click listeners are rebound on each call:
 * one opens a registration screen for errors, and the other picks a detail screen from the item
 * type. The taskId given at construction is passed on only for type 2 items.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.activity.FacultyPerforErrorDetailAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.ResponsInve.activity.ResponsInveAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class SupervisionAdp<T> extends BaseAdapter {

    private String taskId;


    public SupervisionAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every item held by the base adapter is a CheckResultNew.
        final CheckResultNew item = (CheckResultNew) getItem(position);

        ViewHolder holder;
        // A new row is inflated with a null parent, and its holder is injected once. Recycled rows
        // reuse the holder stored in the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // All optional views are reset to hidden first, so a recycled row never keeps the child
        // lines or score of the item it showed before.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // Children map by index onto four fixed rows, from index 0 on linOne to index 3 on
        // linFour. With six children the last two are ignored; with two, linThree and linFour stay
        // hidden from the reset above.
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            for (int i=0;i<size;i++){
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if (i==0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }else if(i==1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }else if(i==2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }else if(i==3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        int state = item.getState();
        int type = item.getType();
        // The error entry and its divider appear only for state 1 with type 1, 2 or 3. For
        // example, state 1 with type 4 hides them.
        if (state==1&&(type==1||type==2||type==3)){
            holder.tvLine.setVisibility(View.VISIBLE);
            holder.relError.setVisibility(View.VISIBLE);
        }else {
            holder.tvLine.setVisibility(View.GONE);
            holder.relError.setVisibility(View.GONE);
        }

        // Listeners are recreated on every bind and capture the final item, so a tap acts on the
        // row's current data rather than on the item the view was first built for.
        holder.relError.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The error screen receives the item type as an int and the record id under
                // relationid.
                bundle.putInt("type", item.getType());
                bundle.putString("relationid", item.getRid());
                NewIntentUtil.haveResultNewActivity(context, PerForErrorRegAty.class, 1, bundle);


            }
        });

        holder.relContent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // Each type routes to a different detail screen, and each screen gets the record
                // id under its own key: aid, fid, cid or id. Types without a branch, such as 0 or
                // 7, make the tap do nothing.
                int type = item.getType();
                int stype = item.getStype();
                if (type==1){
                    bundle.putString("aid", item.getRid());
                    bundle.putInt("stype",stype);
                    NewIntentUtil.haveResultNewActivity(context, ResponsInveAty.class, 1, bundle);

                }else if(type==2){
                    // Type 2 also passes taskId, and sets isMySelft to true only when stype is 1.
                    bundle.putBoolean("isShowResult",false);
                    bundle.putString("taskId", taskId);
                    bundle.putString("fid",item.getRid());
                    if (stype==1){
                        bundle.putBoolean("isMySelft", true);
                    }else {
                        bundle.putBoolean("isMySelft", false);
                    }
                    NewIntentUtil.haveResultNewActivity(context, ApplyDetailActivity.class, 1, bundle);

                }else if(type==3){
                    // Type 3 sends stype as a string under type and opens its screen with
                    // ParamtoNewActivity instead of haveResultNewActivity.
                    bundle.putString("cid",item.getRid());
                    bundle.putString("type",stype+"");
                    bundle.putString("pname",item.getRname());
                    NewIntentUtil.ParamtoNewActivity(context, AppedDetailsActivity.class, bundle);

                }else if(type==4){//绩效异常
                    // Type 4 sends a fixed int 2 under type, not the item's own type.
                    bundle.putInt("type",2);
                    bundle.putString("id",item.getRid());
                    bundle.putString("pname",item.getRname());
                    NewIntentUtil.haveResultNewActivity(context, PerForErrorDetailAty.class, 1, bundle);

                }else if(type==6){//教职工绩效异常
                    bundle.putString("id",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, FacultyPerforErrorDetailAty.class, 1, bundle);

                }else if(type==5){//申诉
                    bundle.putString("aid",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TeachAppealDetail.class, 1, bundle);

                }


            }
        });



        return convertView;
    }

    /**
     * Holds the row's views so later binds reuse them without looking them up again. Each field is
     * filled from the view id in its ViewInject annotation.
     */
    class ViewHolder{
        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;

        @ViewInject(R.id.tvScore)
        TextView tvScore;

        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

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

        @ViewInject(R.id.relError)
        RelativeLayout relError;

        @ViewInject(R.id.tvLine)
        TextView tvLine;

        @ViewInject(R.id.relContent)
        LinearLayout relContent;
    }
}
