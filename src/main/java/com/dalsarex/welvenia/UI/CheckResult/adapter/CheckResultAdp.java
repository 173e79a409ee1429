/*
 * Binds CheckResultNew items to rows of item_lv_simple_result_list and routes a tap on a row to
 * one of six activities chosen by the item's type. getView recycles rows through an
 * xUtils-injected ViewHolder kept in the view tag. It writes the time and title, shows a signed
 * score when there is one, and fills up to four label-value lines from the item's children. Each
 * optional view is hidden first and shown only when the current item needs it, so a recycled row
 * does not keep those views from a previous item. The click listener reads the item and the
 * adapter's taskId when the tap happens.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.dalsarex.welvenia.UI.CheckResult.activity.SuperiorFunctionalCheckResultActivity;
import com.dalsarex.welvenia.UI.CheckResult.activity.TeacherPersonFunctionalCheckResultAty;
import com.dalsarex.welvenia.UI.MainTool.activity.NewReportedTheCcActivity;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ClassFunctionalCheckResultActivity;
import com.dalsarex.welvenia.UI.StuPerformance.activity.PersonFunctionalCheckResultActivity;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeacherReportedCcAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;

public class CheckResultAdp<T> extends BaseAdapter
{

    /**
     * Passed in through the constructor and forwarded to the detail screens for types 1, 2 and 3.
     */
    private String taskId;

    public CheckResultAdp(Context context,String taskId)
    {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // Final so the click listener can capture it; each item must be a CheckResultNew.
        final CheckResultNew  item = (CheckResultNew) getItem(position);
        if (convertView == null)
        {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(item.getTmsg());
        // The raw score is set first and replaced by the signed form below when it is non-empty;
        // both score views stay hidden unless the score is non-empty.
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());

        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);

        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        // getScore must be non-null, since equals is called on it. A non-empty score is parsed
        // with Float.parseFloat, which throws NumberFormatException on text that is not a number.
        // Positive values gain a plus sign: "3" shows "+3", "-2" stays "-2", and "0" stays "0"
        // because 0.0 is not greater than 0.0.
        if(!item.getScore().equals(""))
        {
            holder.tvScoreH.setVisibility(View.VISIBLE);
            holder.tvScore.setVisibility(View.VISIBLE);
            if(Float.parseFloat(item.getScore()) > 0.0)
            {
                holder.tvScore.setText("+"+item.getScore());
            }else{
                holder.tvScore.setText(item.getScore());
            }
        }

        // Children map by index to the four fixed lines: child 0 to linOne, 1 to linTwo, 2 to
        // linThree and 3 to linFour. With two children only linOne and linTwo become visible, and
        // the other two stay hidden from the reset above. A fifth or later child is not shown, and
        // a null or empty list leaves all four lines hidden.
        final    List<RecordChild> childs = item.getChilds();
        if(childs != null && childs.size() > 0)
        {
            int size = childs.size();
            for(int i = 0; i < size; i++)
            {
                RecordChild  childItem = childs.get(i);
                // sp fills the left text of the line and st the right text.
                String sp = childItem.getSp();
                String st = childItem.getSt();
                if(i == 0)
                {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }else
                if(i == 1)
                {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }else
                if(i == 2)
                {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }else
                if(i ==3)
                {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // holder is reassigned above, so the listener needs this final copy; it is used for types
        // 4 and 5.
        final ViewHolder finalHolder = holder;
        // The type is read once at bind time, so the listener uses the value the item had when the
        // row was bound.
        final int type = item.getType();
        holder.relContent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle  bundle = new Bundle();
                // Types 1 and 2 share ClassFunctionalCheckResultActivity; stype carries the type
                // itself, rid is sent as cid, and cid is sent as claid.
                if(type == 1 || type == 2)
                {
                    bundle.putInt("state", item.getState());
                    bundle.putString("cid", item.getRid());
                    bundle.putString("claid", item.getCid());
                    bundle.putString("taskId", taskId);

                    if(type == 1)
                    {
                        bundle.putInt("stype", 1);
                    }else
                    {
                        bundle.putInt("stype", 2);
                    }

                    String did = item.getDid();
                    // A null or empty did is sent as "0".
                    if(StringUtils.isNullOrEmpty(item.getDid()))
                    {
                        did = "0";
                    }

                    bundle.putString("did", did);
                    NewIntentUtil.haveResultNewActivity(context, ClassFunctionalCheckResultActivity.class, 1, bundle);
                }else
                if(type == 3)
                {
                    // Type 3 sends rid as relationid, cid as classid, a fixed did of "0" and stype
                    // 3.
                    bundle.putString("taskId", taskId);
                    bundle.putString("relationid",item.getRid());
                    bundle.putInt("state", item.getState());
                    bundle.putInt("stype", type);
                    bundle.putInt("state", item.getState());
                    bundle.putString("did", "0");
                    bundle.putString("classid", item.getCid());
                    Log.i("TAG","返回请求参数："+item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, PersonFunctionalCheckResultActivity.class, 1, bundle);

                }else
                if(type == 4 || type == 5)
                {
                    // For types 4 and 5 the tap also hides this row's score header before
                    // launching. Type 4 sends type "1" and type 5 sends "2", plus rid, and the
                    // title as content.
                    finalHolder.tvScoreH.setVisibility(View.GONE);
                    if(type == 4)
                    {
                        bundle.putString("type","1");
                    }else{
                        bundle.putString("type","2");
                    }

                    bundle.putString("rid",item.getRid());
                    bundle.putString("content",item.getTitle());
                    NewIntentUtil.haveResultNewActivity(context, NewReportedTheCcActivity.class, 1, bundle);
                }else
                if(type == 8 || type == 9)
                {
                    // Types 8 and 9 follow the same "1"/"2" mapping as types 4 and 5, but send
                    // only rid, to TeacherReportedCcAty.
                    if(type == 8)
                    {
                        bundle.putString("type","1");
                    }else
                    {
                        bundle.putString("type","2");
                    }

                    bundle.putString("rid",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TeacherReportedCcAty.class, 1, bundle);
                }else
                if(type == 6)
                {
                    // Type 6 sends cid under "rid" and rid under "cid", the reverse of the getter
                    // names.
                    bundle.putString("rid", item.getCid());
                    bundle.putString("cid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TeacherPersonFunctionalCheckResultAty.class, 1, bundle);
                }else
                if(type == 7)
                {
                    // Type 7 sends cid as tid and rid as cid. Any other type builds a bundle but
                    // starts no activity, so the tap has no effect.
                    bundle.putString("tid", item.getCid());
                    bundle.putString("cid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, SuperiorFunctionalCheckResultActivity.class, 1, bundle);
                }

            }
        });


        return convertView;
    }

    /**
     * Fields are filled by ViewUtils.inject; relContent is a LinearLayout here even though its
     * name begins with rel.
     */
    class ViewHolder
    {
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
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
    }
}
