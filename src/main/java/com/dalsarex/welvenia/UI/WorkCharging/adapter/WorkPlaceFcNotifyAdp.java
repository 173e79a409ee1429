/*
 * Binds CheckResultNew items to notification rows that show a title, an unread dot and up to four
 * label/value pairs. Items with gtype 0 and ntype 3 or 4 also get a status line and a different
 * detail label. Each getView call resets every optional view to its default before applying the
 * current item, so recycled rows carry no other item's styling. The typeid set through type()
 * decides where a tap goes: 0 opens WorkShareDetailActivity, any other value opens
 * SpareChargingDetailActivity. Both get the same bundle, and fast repeated taps are dropped by
 * PreventRepeatCilck.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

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
import com.dalsarex.welvenia.UI.WorkCharging.activity.SpareChargingDetailActivity;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkShareDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the project's BaseAdapter, which supplies context, res and getItem used in getView.
 */
public class WorkPlaceFcNotifyAdp<T> extends BaseAdapter {

    private String taskId;
    /**
     * Defaults to 0, so until type() is called taps open WorkShareDetailActivity. The listener
     * reads it when the row is tapped, not when it is bound.
     */
    private int typeid;
    private boolean isCheckAfterChg;

    public WorkPlaceFcNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast requires the backing list to hold only CheckResultNew items.
        CheckResultNew item = (CheckResultNew)getItem(position);
        final ViewHolder holder;
        // A fresh row is inflated and injected once; a recycled row gives back its ViewHolder from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_ex_fc_notify, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         * 0报未读；1报已读
         */
        int readnum = item.getReadpoint();
        // Only 0 shows the dot; every other readpoint value hides it.
        if (readnum == 0){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else {
            holder.tvPoint.setVisibility(View.GONE);
        }
        // For example, a row first bound to an ntype 3 item shows the red tmsg line and the time
        // icon. Rebound to an ntype 1 item, these resets hide both and put back the default detail
        // text.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.tvDetail.setText("查看详情");
        holder.tvSubType.setVisibility(View.GONE);
        holder.imgTime.setVisibility(View.GONE);

        int gtype = item.getGtype();
        // Only gtype 0 items get the extra status. Any other gtype, or an ntype other than 3 or 4,
        // keeps the defaults set just above.
        if (gtype == 0){
            int ntype = item.getNtype();
            // ntype 3 shows the item's tmsg in tips_red with the time icon visible.
            if (ntype == 3){
                holder.tvDetail.setText("需提交心得");
                holder.tvSubType.setVisibility(View.VISIBLE);
                holder.imgTime.setVisibility(View.VISIBLE);
                holder.tvSubType.setTextColor(res.getColor(R.color.tips_red));
                holder.tvSubType.setText(item.getTmsg());
            }else if (ntype == 4){
                holder.tvDetail.setText("需提交心得");
                holder.tvSubType.setVisibility(View.VISIBLE);
                holder.imgTime.setVisibility(View.GONE);
                holder.tvSubType.setTextColor(res.getColor(R.color.main_text));
                holder.tvSubType.setText("已提交");
            }
        }


        holder.tvTitle.setText(item.getTitle());
        List<RecordChild> childs = item.getChilds();
        // A null or empty child list leaves all four pair groups hidden.
        if (childs != null && childs.size()>0){
            int size = childs.size();
            // The index picks the group: 0 to linOne through 3 to linFour. Children at index 4 or
            // later match no branch and are not shown.
            for (int i = 0; i < size;i++){
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();

                if (i == 0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }
               else  if (i == 1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }
                else  if (i == 2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }
                else  if (i == 3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // The listener is set on each bind so the tap uses the item now bound, and the typeid in
        // effect at tap time.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tap that isFastDoubleClick flags as too quick is ignored, so a double tap
                // opens one screen.
                if (!PreventRepeatCilck.isFastDoubleClick()) {
                    // The two branches build identical bundles and differ only in the activity
                    // they open.
                    if (typeid == 0) {
                        Bundle bundle = new Bundle();
                        // rid goes in as a String under "MID", with typeid as "TYPE" and the
                        // item's ntype as "NTYPE".
                        bundle.putString("MID", item.getRid());
                        bundle.putInt("TYPE", typeid);
                        bundle.putInt("NTYPE", item.getNtype());

                        NewIntentUtil.haveResultNewActivity(WorkPlaceFcNotifyAdp.this.context, WorkShareDetailActivity.class, 1, bundle);
                    } else {

                        Bundle bundle = new Bundle();
                        bundle.putString("MID", item.getRid());
                        bundle.putInt("TYPE", typeid);
                        bundle.putInt("NTYPE", item.getNtype());

                        NewIntentUtil.haveResultNewActivity(WorkPlaceFcNotifyAdp.this.context, SpareChargingDetailActivity.class, 1, bundle);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Stores type in typeid and returns it; the new value governs every later row tap.
     */
    public int type(int type){
        typeid=type;
        return typeid;
    }

    /**
     * Stores the given flag in isCheckAfterChg.
     */
    public void  isCheckAfterChg(boolean isCheckAfterChg){
        this.isCheckAfterChg=isCheckAfterChg;
}

    /**
     * Posts rid under the key "relationid" through ToolsUtil.needLogicIsLoginForPost, which
     * reports back through the IsLoginCallback methods.
     */
    private void checkContent(String rid) {
        Map<String, Object> map = new HashMap<>();
        map.put("relationid", rid);
        ToolsUtil.needLogicIsLoginForPost(context, "https://school-platform.example:32070/wxw/task/list/supervisionreportread", map, new IsLoginCallback() {
            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void login(String returnStr) {


            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * ivTips and imgTime are both injected from R.id.imgTime, so they refer to the same ImageView;
     * getView changes its visibility through imgTime.
     */
    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTips)
        TextView tvTips;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
        @ViewInject(R.id.tvDetail)
        TextView tvDetail;
        @ViewInject(R.id.imgTime)
        ImageView ivTips;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.tvPoint)
        TextView tvPoint;
        @ViewInject(R.id.tvSubType)
        TextView tvSubType;
        @ViewInject(R.id.imgTime)
        ImageView imgTime;
    }
}
