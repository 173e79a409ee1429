/*
 * Fills list rows with check result records and hands a tap on a row to a destination chosen by
 * the record's type. getView reuses a row's ViewHolder through the view tag and first hides every
 * optional part. It then shows the score and up to four child lines from the current
 * CheckResultNew. The click listener builds a Bundle whose keys depend on the type. It then either
 * starts CheckResultAty directly or passes a route path and the bundle to ARouterHelper.build. The
 * taskId given to the constructor goes into the bundle only for types 1 to 3.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.checkResult.view.CheckResultAty;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.List;

public class CheckResultAdp<T> extends BaseAdapter {
    /**
     * Fixed per adapter. It is copied into the click bundle for types 1, 2 and 3 only.
     */
    private String taskId;

    public CheckResultAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The backing list must hold CheckResultNew items, because this cast fails for any other
        // type.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            // The holder is stored as the tag so a recycled row skips the view lookups on later
            // calls.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText(item.getScore());
        holder.tvTitle.setText(item.getTitle());
        // A recycled row still shows the previous item's state, so the score views and all four
        // child rows are hidden here before being shown again as the current item needs.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // An empty score leaves both score views hidden. Otherwise the score is parsed as a float,
        // so non-numeric text throws NumberFormatException. Only a value above zero gets a '+',
        // for example "2.5" becomes "+2.5", while "0" and "-1" stay as they are.
        if (!item.getScore().equals("")) {
            holder.tvScoreH.setVisibility(View.VISIBLE);
            holder.tvScore.setVisibility(View.VISIBLE);
            if (Float.parseFloat(item.getScore()) > 0) {
                holder.tvScore.setText("+" + item.getScore());
            } else {
                holder.tvScore.setText(item.getScore());
            }
        }
        // Only the first four children are shown, one per fixed row. With six children, rows one
        // to four are filled and the last two are ignored. A null or empty list leaves all four
        // rows hidden.
        List<RecordChild> childs = item.getChilds();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                RecordChild child = childs.get(i);
                String sp = child.getSp();
                String st = child.getSt();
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
        // The type is captured in a final local for the listener. Each call sets a new listener,
        // which replaces the one left by the row's previous item.
        final int type = item.getType();
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // For types 1 and 2, "cid" holds the item's rid and "claid" holds its cid. "stype"
                // repeats the type. A null or empty did is sent as "0".
                if (type == 1 || type == 2) {
                    bundle.putInt("state", item.getState());
                    bundle.putString("cid", item.getRid());
                    bundle.putString("claid", item.getCid());
                    bundle.putString("taskId",taskId);
                    if (type == 1) {
                        bundle.putInt("stype", 1);
                    } else {
                        bundle.putInt("stype", 2);
                    }
                    String did = item.getDid();
                    if (StringUtils.isNullOrEmpty(did)) {
                        did = "0";
                    }
                    bundle.putString("did", did);
                    // When dcategory is 1, CheckResultAty is started with the rid alone and the
                    // bundle is not used. Any other value goes through the router with the bundle.
                    if (item.getDcategory() == 1) {
                        CheckResultAty.startCheckResultAty(context, item.getRid());
                    } else {
                        ARouterHelper.getInstance().build("/studentModule/stu_performance/ClassFunctionalCheckResultActivity", bundle);
                    }
                } else if (type == 3) {
                    bundle.putString("taskId",taskId);
                    bundle.putString("relationid", item.getRid());
                    bundle.putInt("state", item.getState());
                    bundle.putInt("stype", type);
                    bundle.putInt("state", item.getState());
                    bundle.putString("did", "0");
                    bundle.putString("classid", item.getCid());
                    Log.i("TAG", "返回请求参数：" + item.getRid());
                    if (item.getDcategory() == 1) {
                        CheckResultAty.startCheckResultAty(context, item.getRid());
                    } else {
                        ARouterHelper.getInstance().build("/studentModule/stu_performance/PersonFunctionalCheckResultActivity", bundle);
                    }
                } else if (type == 4 || type == 5) {
                    // The holder is captured from the enclosing getView call, so this hides the
                    // score label of the row the listener was attached to.
                    holder.tvScoreH.setVisibility(View.GONE);
                    // Type 4 sends "1" and type 5 sends "2" as a string. There is no dcategory
                    // branch here.
                    if (type == 4) {
                        bundle.putString("type", "1");
                    } else {
                        bundle.putString("type", "2");
                    }
                    bundle.putString("rid", item.getRid());
                    bundle.putString("content",item.getTitle());
                    ARouterHelper.getInstance().build("/studentModule/main_tool/NewReportedTheCcActivity", bundle);
                } else if (type == 8 || type == 9) {
                    // Type 8 maps to "1" and type 9 maps to "2". Only rid is sent with it.
                    if (type == 8) {
                        bundle.putString("type", "1");
                    } else {
                        bundle.putString("type", "2");
                    }
                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeacherReportedCcAty", bundle);
                } else if (type == 6) {
                    //教师考核跳转
                    bundle.putString("rid",item.getCid());
                    // The names cross over: "rid" carries the item's cid and "cid" carries its
                    // rid.
                    bundle.putString("cid",item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/CheckResult/TeacherPersonFunctionalCheckResultAty", bundle);
                } else if (type == 7) {
                    //上级对下级的职能考核跳转
                    bundle.putString("tid",item.getCid());
                    // "tid" carries the item's cid and "cid" its rid. Types not matched by any
                    // branch build an empty bundle and do nothing on click.
                    bundle.putString("cid",item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/CheckResult/SuperiorFunctionalCheckResultActivity", bundle);
                }
            }
        });
        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through CheckResultAdp$ViewHolder_ViewBinding. Each
     * annotated id must exist in item_lv_simple_result_list.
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

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
