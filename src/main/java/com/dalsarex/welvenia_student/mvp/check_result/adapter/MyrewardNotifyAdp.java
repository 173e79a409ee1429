/*
 * Shows a list of CheckResultNew notifications and opens a different screen per notification when
 * a row is tapped. getView reuses rows through a holder stored as the row tag. On every bind it
 * hides the score views and the four child lines, then sets the time, title and up to four child
 * lines. The tap handler reads the item's type and state on each tap and builds a fresh bundle for
 * the chosen target. It starts activities directly or through ARouterHelper, mostly with request
 * code 1.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.EvaluationResultNotifyNewAty;
import com.dalsarex.welvenia_student.mvp.main_user.view.AwardHonorInfoActivity;

import java.util.List;

public class MyrewardNotifyAdp<T> extends BaseAdapter{

    private String taskId;

    /**
     * The base class keeps the context, which the code below uses to inflate rows and start
     * screens.
     */
    public MyrewardNotifyAdp(Context context,String taskId) {
        super(context);
        this.taskId=taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        ViewHolder   holder;
        // The cast fails if the list holds anything other than CheckResultNew.
        final CheckResultNew item=(CheckResultNew) getItem(position);
        if (convertView == null) {
            // New rows are bound by ButterKnife inside the holder constructor, and then
            // ViewUtils.inject runs on the same holder. Only after both is the holder cached as
            // the tag for reuse.
            convertView = LayoutInflater.from(context).inflate( R.layout.item_lv_simple_result_list, null);
            holder=new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder) convertView.getTag();
        }
        // Both score views are hidden on every bind, and nothing later in getView shows them
        // again. Child lines reappear only for existing children.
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
        // Children map by index onto four fixed lines, so a fifth or later child is not shown.
        if (childs!=null&&childs.size()>0){
            int size = childs.size();
            for (int i = 0; i <size ; i++) {
                RecordChild recordChild = childs.get(i);
                String sp = recordChild.getSp();
                String st = recordChild.getSt();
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
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh bundle is built for each tap. Type and state are re-read from the item
                // each time, so the type 5 remap below never carries over to the next tap.
                Bundle bundle = new Bundle();
                int type = item.getType();
                int state = item.getState();
                // Type 1 passes rid and the state as a string, for example state 2 becomes "2".
                if (type==1){
                    bundle.putString("rid",item.getRid());
                    bundle.putString("type",""+state);
                    NewIntentUtil.haveResultNewActivity(context, AwardHonorInfoActivity.class,1, bundle);
                }else  if(type==2){
                    // Type 2 sends an empty cid. Like the other ARouter calls that pass request
                    // codes, it needs context to be an Activity for the cast.
                    bundle.putSerializable("cid", "");
                    ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/SupervisionListAty", bundle,1);
                }else  if(type==3){
                    // Type 3 is the only branch that routes without an Activity and without a
                    // request code.
                    bundle.putString("startTime","");//传过去参数做新接口
                    bundle.putString("endTime","");
                    bundle.putString("evaId",item.getRid());
                    ARouterHelper.getInstance().build("/teachManage/WorkPlan/WeekScoreActivity",bundle);
                }else  if(type==4){////4 评语通知(可跳转评语通知或成绩通知)
                    int notifyStatus = item.getState();
                    // States 1, 10001 and 10002 all open the same screen with showType carrying
                    // the raw state. State 1 also passes content and rname. State 10002 writes
                    // evatitle again with the same value, so 10001 and 10002 send identical keys.
                    if(notifyStatus==1||notifyStatus==10001||notifyStatus==10002){//公开班评通知或园所班评[成绩通知
                        bundle.putInt("showType", item.getState());
                        bundle.putString("evaid", item.getRid());
                        bundle.putString("id", item.getTagertid());
                        bundle.putString("evatitle", item.getTitle());
                        if(notifyStatus==1){
                            bundle.putString("societyname", item.getContent());
                            bundle.putString("tname", item.getRname());//班级名称
                        }else if(notifyStatus==10002){
                            bundle.putString("evatitle", item.getTitle());
                        }
                        ARouterHelper.getInstance().build((Activity)context, "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle,1);
                    }else{//校务评通知
                        // Any other type 4 state, for example 0 or 2, opens
                        // EvaluationResultNotifyNewAty with type fixed at 2.
                        String title = item.getRname();
                        String evaid = item.getRid();
                        bundle.putString("title", title);
                        bundle.putString("evaid", evaid);
                        bundle.putInt("type", 2);
                        bundle.putString("relationid", item.getRelationid());
                        bundle.putInt("showType", item.getState());
                        bundle.putString("img", item.getUserimg());
                        NewIntentUtil.haveResultNewActivity(context, EvaluationResultNotifyNewAty.class, 1, bundle);
                    }
                }else  if(type==5){
                    // For type 5, state 5 is sent as "4", and any other state passes unchanged.
                    // teacgertype is always 2. A type outside 1 to 5 does nothing on tap.
                    if(state == 5){  state = 4; }
                    bundle.putString("id", item.getRid());
                    bundle.putString("type", state+"");
                    bundle.putInt("teacgertype",2);
                    ARouterHelper.getInstance().build((Activity)context,"/studentModule/main_user/TypeParticularsAty",bundle,1);
                }
            }
        });
        return convertView;
    }
    /**
     * Holds one row's views. Its fields are filled by the generated binding class when the
     * constructor runs.
     */
    class ViewHolder
    {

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

        /**
         * Must bind before getView reads any field, or the fields are still null.
         */
        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

        }

    }

}
