/*
 * Binds each CheckResultNew in a list to a notice row. The row shows the item's title and a dot
 * view when read equals 2. It fills up to four label/value rows from the item's children. A tap on
 * the row opens DecressDetailsAty for a result. Rows are recycled through a ViewHolder that xUtils
 * ViewUtils fills from the inflated layout. Each bind therefore resets every view it touches
 * before filling it.
 */
package com.dalsarex.welvenia.UI.DecreeIssued.adapter;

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
import com.dalsarex.welvenia.UI.DecreeIssued.activity.DecressDetailsAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecreeSupNotifyAdp<T> extends BaseAdapter{

    /**
     * Task id passed in at construction and kept for the adapter's lifetime.
     */
    private String taskId;

    public DecreeSupNotifyAdp(Context context,String taskId) {
        super(context);
        this.taskId=taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // getItem comes from the shared BaseAdapter; the cast means any list element that is not a
        // CheckResultNew throws ClassCastException here.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder = null;
        // The first bind of a row inflates item_lv_supervision_notify and injects the holder;
        // later binds reuse the holder kept in the view's tag, so the row still carries the
        // previous item's settings until they are reset below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_supervision_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only a read value of exactly 2 shows tvPoint; every other value hides it, so a recycled
        // row never keeps a dot from an earlier item.
        if(item.getRead()==2){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvPoint.setVisibility(View.GONE);
        }

        // All four child rows and the time are hidden before filling, so only as many rows as the
        // current item has become visible. For example, a row that last showed 4 children and now
        // gets 2 leaves linThree and linFour gone.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);


        holder.tvTitle.setText(item.getTitle());

        // A null or empty child list leaves every row hidden. Child i fills row i+1 with sp on the
        // left and st on the right. Indexes 4 and above match no branch, so a fifth child and
        // later ones are not shown.
        List<RecordChild> childs = item.getChilds();
        if(childs != null && childs.size()>0){
            int size = childs.size();
            for(int i= 0; i<size;i++){
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();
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



        // A fresh listener is set on each bind and captures the final item, so a tap on a recycled
        // row opens the item bound last.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The detail screen opens only when PreventRepeatCilck.isFastDoubleClick returns
                // false.
                if(!PreventRepeatCilck.isFastDoubleClick()){
                    Bundle bundle=new Bundle();
                    bundle.putString("id", item.getId());
                    bundle.putInt("decressType",item.getType());
                    // Request code 1 and the keys id and decressType match what DecressHistoryAdp
                    // sends, so DecressDetailsAty gets the same extras from both lists.
                    NewIntentUtil.haveResultNewActivity(context, DecressDetailsAty.class,1,bundle);
                }
            }
        });

        return convertView;
    }

    private int typeid;
    /**
     * Stores the given id in typeid and returns the same value.
     */
    public int type(int id){

        this.typeid = id;
        return typeid;
    }

    /**
     * Puts rid under the key relationid and posts it through ToolsUtil.needLogicIsLoginForPost
     * with this adapter's context and an IsLoginCallback.
     */
    private void checkContent(String rid){
        Map<String,Object> map=new HashMap<>();
        map.put("relationid",rid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://server.example:32070/wxw/task/list/supervisionreportread", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    /**
     * getView dereferences tvPoint, tvTitle, tvTime, relContent, the four lin rows and their left
     * and right text views, so those ids must resolve in the row layout.
     */
    class ViewHolder{
        @ViewInject(R.id.tvTips)
        TextView tvTips;
        @ViewInject(R.id.tvDetail)
        TextView tvDetail;
        @ViewInject(R.id.tvTitle)//标题
                TextView tvTitle;
        @ViewInject(R.id.tvTime)//时间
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
        @ViewInject(R.id.imgTime)//时间图标

                ImageView ivTips;
        @ViewInject(R.id.linError)
        LinearLayout linError;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;

    }


}
