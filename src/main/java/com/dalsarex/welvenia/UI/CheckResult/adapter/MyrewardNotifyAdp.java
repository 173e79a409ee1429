/*
 * Binds each CheckResultNew item to a reusable list row and makes the row tappable. The row shows
 * a title, a time message and up to four label/value pairs taken from the item's child records.
 * getView reuses the ViewHolder cached in the row's tag, first sets every optional part to GONE,
 * then shows only what the current item fills. The click handler branches on the item's type (1 to
 * 5) and state to build a Bundle. It hands that Bundle, a target activity class and the number 1
 * to NewIntentUtil.haveResultNewActivity; type 3 calls WeekScoreActivity.start instead.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationDetailNotifyAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaluationResultNotifyAty;
import com.dalsarex.welvenia.UI.Examine.activity.MonthStuLeaderAssessmentAty;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AwardHonorInfoActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WeekScoreActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class MyrewardNotifyAdp<T> extends BaseAdapter {

    private String taskId;

    public MyrewardNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The cast needs the base adapter's list to hold CheckResultNew objects, or it throws
        // ClassCastException. The item is final so the click listener created below can capture
        // it.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            // xUtils fills each @ViewInject field of the holder by finding its id inside the new
            // row, before the holder is stored as the tag.
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled row keeps the visibility set for the item it last showed, so all four child
        // rows and both score views are hidden first. tvScoreH and tvScore are never made visible
        // again, so the score text set below stays hidden.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());

        // Children map by index to fixed rows: 0 to linOne, 1 to linTwo, 2 to linThree and 3 to
        // linFour, each showing sp on the left and st on the right. With six children only the
        // first four appear; a null or empty list leaves all four rows hidden.
        List<RecordChild> childs =  item.getChilds();
        if (childs != null && childs.size() >0){
            int sizes = childs.size();
            for (int i=0;i < sizes;i++){
                final RecordChild recordChild = childs.get(i);
                String rn = recordChild.getSp();
                String rname = recordChild.getSt();
                if (i==0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(rn);
                    holder.tvOneRight.setText(rname);
                }else if (i == 1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(rn);
                    holder.tvTwoRight.setText(rname);
                }else if (i ==2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(rn);
                    holder.tvThreeRight.setText(rname);
                }else if (i ==3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(rn);
                    holder.tvFourRight.setText(rname);
                }
            }
        }

        // A new listener replaces the previous item's listener on every bind, so a tap always acts
        // on the item bound last.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // type picks the target screen; a type outside 1 to 5 builds the bundle but starts
                // nothing.
                int type = item.getType();
                int state = item.getState();
                if(type==1)
                {
                    // State 5 is passed on as 4, so states 4 and 5 both arrive as the string "4",
                    // while state 3 arrives as "3".
                    if(state==5)
                    {
                        state=4;
                    }
                    bundle.putString("rid", item.getRid());
                    bundle.putString("type", state+"");
                    NewIntentUtil.haveResultNewActivity(context, AwardHonorInfoActivity.class, 1, bundle);
                }else if(type==2){
                    bundle.putSerializable("cid","");
                    NewIntentUtil.haveResultNewActivity(context, MonthStuLeaderAssessmentAty.class, 1, bundle);
                }else if (type==3)
                {
                    WeekScoreActivity.start(context,"","",item.getRid());
                }else if(type==4)
                {
                    // State 10001 goes to the detail screen with only the state and rid. Any other
                    // state goes to the result screen with title, rid, relationid, the fixed int 2
                    // under type and the state under showType.
                    if(item.getState()==10001)
                    {
                        bundle.putInt("showType", item.getState());
                        bundle.putString("evaid", item.getRid());
                        NewIntentUtil.haveResultNewActivity(context,  EvaluationDetailNotifyAty.class, 1, bundle);
                    }else{
                        bundle.putString("title", item.getTitle());
                        bundle.putString("evaid", item.getRid());
                        bundle.putInt("type", 2);
                        bundle.putString("relationid", item.getRelationid());
                        bundle.putInt("showType", item.getState());
                        NewIntentUtil.haveResultNewActivity(context, EvaluationResultNotifyAty.class, 1, bundle);
                    }

                }
                // Type 5 sends rid under id rather than rid, adds the int 2 under teacgertype and
                // remaps state 5 to 4 as type 1 does.
                if(type==5)
                {
                    if(state==5)
                    {
                        state=4;
                    }
                    bundle.putString("id", item.getRid());
                    bundle.putString("type", state+"");
                    bundle.putInt("teacgertype",2);
                    NewIntentUtil.haveResultNewActivity(context, TypeParticularsAty.class, 1, bundle);
                }
            }
        });
        return convertView;
    }
    class ViewHolder{
        @ViewInject(R.id.relContent)LinearLayout relContent;

        @ViewInject(R.id.tvTime)TextView tvTime;
        @ViewInject(R.id.tvScoreH)TextView tvScoreH;
        @ViewInject(R.id.tvScore)TextView tvScore;
        @ViewInject(R.id.tvOneLeft)TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)TextView tvOneRight;
        @ViewInject(R.id.tvTwoLeft)TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)TextView tvTwoRight;
        @ViewInject(R.id.tvThreeLeft)TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)TextView tvThreeRight;
        @ViewInject(R.id.tvFourLeft)TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)TextView tvFourRight;
        @ViewInject(R.id.tvTitle)TextView tvTitle;

        @ViewInject(R.id.linOne)LinearLayout linOne;
        @ViewInject(R.id.linTwo)LinearLayout linTwo;
        @ViewInject(R.id.linThree)LinearLayout linThree;
        @ViewInject(R.id.linFour)LinearLayout linFour;

    }
}
