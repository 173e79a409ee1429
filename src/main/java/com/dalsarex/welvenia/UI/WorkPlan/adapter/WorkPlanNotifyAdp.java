/*
 * Renders supervision notices as list rows, each with a read dot, a status area and up to four
 * key/value detail rows taken from the item's child records. getView resets the optional parts of
 * a recycled row, sets them again from the CheckResultNew item, and attaches a click handler that
 * opens the detail screen with that item. The constructor keeps a task id, and type() keeps an
 * integer; checkContent sends a read report for a relation id over ToolsUtil's login-checked POST
 * helper.
 */
package com.dalsarex.welvenia.UI.WorkPlan.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanDetailAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPlanNotifyAdp<T> extends BaseAdapter {

    /**
     * Stored and returned by type(); getView does not read it.
     */
    private int typeid;
    private String taskId;

    public WorkPlanNotifyAdp(Context context,String taskId) {
        super(context);
        this.taskId=taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is final because the click listener below captures it to pass to the detail
        // screen.
        final CheckResultNew bean=(CheckResultNew) getItem(position);
        ViewHolder holder=null;
        if(convertView==null){
            holder=new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }

        int readNum=bean.getReadnum();
        int statusNum=bean.getState();

        // A read number of 2 shows the dot; any other value hides it.
        if(readNum==2){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvPoint.setVisibility(View.GONE);
        }
        //item隐藏操作
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        //隐藏展示正确与错误的layout
        if(statusNum==3){
            holder.linError.setVisibility(View.GONE);
            holder.tvDetail.setVisibility(View.VISIBLE);
        }else{
            holder.linError.setVisibility(View.VISIBLE);
            holder.tvDetail.setVisibility(View.GONE);
            holder.tvTips.setText(bean.getStateStr());

            //修改正确与否 文字颜色
            if(bean.getState()==2){
                holder.ivTips.setVisibility(View.GONE);
                holder.tvTips.setTextColor(context.getResources().getColor(R.color.main_text));
            }else{
                holder.ivTips.setVisibility(View.VISIBLE);
                holder.tvTips.setTextColor(context.getResources().getColor(R.color.tips_red));
            }

        }
        //设置data
        holder.tvTitle.setText(bean.getTitle());
        List<RecordChild> childlist=bean.getChilds();
        //for循环展示 动态数据 最多展示四项
        if(childlist!=null && childlist.size()>0){
            int size=childlist.size();
            for(int i=0;i<size;i++){
                RecordChild child=childlist.get(i);
                String sp=child.getSp(); //key
                String st=child.getSt(); //value

                if(i==0){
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
                // Double taps are filtered out, then the whole item is put in a Bundle under
                // "workPlanDetail" and the detail activity is started for a result with request
                // code 1.
                if (PreventRepeatCilck.isFastDoubleClick() == false) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("workPlanDetail", bean);
                    NewIntentUtil.haveResultNewActivity(context, WorkPlanDetailAty.class,1, bundle);
                }

            }
        });


        return convertView;
    }

    /**
     * Stores the given value in typeid and returns it unchanged.
     */
    public int type(int type) {
        this.typeid=type;
        return typeid;
    }


    /**
     * Posts the relation id as "relationid" through the login-checked helper; all three callbacks
     * are empty, so neither the response nor a failure changes any state.
     */
    private void checkContent(String rid) {
        Map<String,Object> params=new HashMap<String, Object>();
        params.put("relationid",rid);
        ToolsUtil.needLogicIsLoginForPost(context,"https://api.example:32070/wxw/task/list/supervisionreportread",params, new IsLoginCallback() {
            @Override
            public void login(String jsonString) {

            }

            @Override
            public void onFailure(String string) {

            }

            @Override
            public void noLogin() {

            }
        });

    }


    /**
     * Fields are filled by ViewUtils.inject; ivTips is bound to the imgTime id, and relContent is
     * a LinearLayout that serves as the click target.
     */
    class ViewHolder{
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;

        @ViewInject(R.id.imgTime)
        ImageView ivTips;
        @ViewInject(R.id.tvTips)
        TextView tvTips;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.linError)
        LinearLayout linError;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;

        @ViewInject(R.id.tvDetail)
        TextView tvDetail;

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
