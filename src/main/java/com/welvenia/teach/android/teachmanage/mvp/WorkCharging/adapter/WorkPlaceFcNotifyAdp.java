/*
 * Turns each CheckResultNew item into one list row. A row shows an unread dot, the title, up to
 * four label/value pairs taken from the item's child records, and, for gtype 0, a status line that
 * depends on the notice type. Views are recycled through a ViewHolder kept in the row's tag, so
 * every bind first resets all optional parts to hidden and then shows only what the current item
 * needs. Tapping a row opens one of two detail screens, chosen by the typeid last passed to
 * type().
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.SpareChargingDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkShareDetailActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkPlaceFcNotifyAdp<T> extends BaseAdapter {
    private String taskId;
    private boolean isCheckAfterChg;
    /**
     * Defaults to 0, which opens WorkShareDetailActivity; any other value opens
     * SpareChargingDetailActivity. It is read when a row is tapped, not when it is drawn, so
     * calling type() later changes where rows already on screen lead.
     */
    private int typeid;

    public WorkPlaceFcNotifyAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Assumes every list element is a CheckResultNew; any other type throws ClassCastException
        // here.
        final CheckResultNew item = (CheckResultNew) getItem(i);
        ViewHolder holder = null;
        // A new row is inflated without a parent and its ButterKnife-bound holder is stored in the
        // tag. A recycled row reuses the stored holder, so the lookups run once per view.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_ex_fc_notify, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A readpoint of 0 shows the dot; every other value hides it.
        if (item.getReadpoint() == 0) {
            holder.tvPoint.setVisibility(View.VISIBLE);
        } else {
            holder.tvPoint.setVisibility(View.GONE);
        }
        // Needed because of recycling. Example: if a row first showed an item with four children
        // and is then reused for one with one child, rows two to four would keep the old text
        // unless hidden here.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        holder.tvTime.setVisibility(View.GONE);
        holder.tvDetail.setText("查看详情");
        holder.tvSubType.setVisibility(View.GONE);
        holder.imgTime.setVisibility(View.GONE);
        // Only gtype 0 with ntype 3 or 4 changes the status line. Every other combination keeps
        // the defaults set just above.
        if(item.getGtype() == 0){
            int ntype = item.getNtype();
            // Type 3 shows the server's tmsg in red with the clock icon. Type 4 shows a fixed
            // label in the main text colour and hides the icon.
            if(ntype == 3){
                holder.tvDetail.setText("需提交心得");
                holder.tvSubType.setVisibility(View.VISIBLE);
                holder.imgTime.setVisibility(View.VISIBLE);
                holder.tvSubType.setTextColor(res.getColor(R.color.tips_red));
                holder.tvSubType.setText(item.getTmsg());
            }else if(ntype == 4){
                holder.tvDetail.setText("需提交心得");
                holder.tvSubType.setVisibility(View.VISIBLE);
                holder.imgTime.setVisibility(View.GONE);
                holder.tvSubType.setTextColor(res.getColor(R.color.main_text));
                holder.tvSubType.setText("已提交");
            }
        }
        holder.tvTitle.setText(item.getTitle());
        List<RecordChild> childs = item.getChilds();
        // Only the first four children are drawn; a fifth and later children are skipped by the
        // index checks. A null or empty list leaves all four pair rows hidden.
        if (childs != null && childs.size() > 0) {
            final int count = childs.size();
            for (int j = 0; j < count; j++) {
                RecordChild child = childs.get(j);
                String sp = child.getSp();
                String st = child.getSt();
                if (j == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (j == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (j == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (j == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }
        // The listener is replaced on every bind and captures this call's final item, so a
        // recycled row opens the item it currently shows.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within the helper's short interval is dropped, so the detail screen
                // is not opened twice.
                if (PreventRepeatCilck.isFastDoubleClick()){return;}
                if (typeid == 0){
                    Bundle bundle = new Bundle();
                    bundle.putString("MID",item.getRid());
                    bundle.putInt("TYPE",typeid);
                    bundle.putInt("NTYPE",item.getNtype());
                    // Both branches send the same bundle (keys MID, TYPE and NTYPE) with request
                    // code 1. They differ only in the target activity.
                    NewIntentUtil.haveResultNewActivity(context, WorkShareDetailActivity.class,1, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("MID",item.getRid());
                    bundle.putInt("TYPE",typeid);
                    bundle.putInt("NTYPE",item.getNtype());
                    NewIntentUtil.haveResultNewActivity(context, SpareChargingDetailActivity.class,1, bundle);
                }
            }
        });
        return view;
    }

    /**
     * Stores the chosen screen type and returns the same value it was given.
     */
    public int type(int typeid){
        this.typeid = typeid;
        return this.typeid;
    }

    public void isCheckAfterChg(boolean isCheckAfterChg) {
        this.isCheckAfterChg = isCheckAfterChg;
    }

    /**
     * Marks the report with the given relation id as read.
     */
    private void checkContent(String moudleId) {
        Map<String, Object> params = new HashMap<>();
        params.put("relationid", moudleId);
        // Posts the id under the key relationid through the helper that checks for a login first.
        // All three callbacks are empty, so failure, logged-out and success each leave the adapter
        // unchanged.
        ToolsUtil.needLogicIsLoginForPost(context, HttpUrlUtil.SUPER_VISION_REPORT_READ, params, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String data) {

            }
        });
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. The annotated fields are
     * assigned by the generated _ViewBinding, not by hand.
     */
    class ViewHolder {
        @BindView(R.id.relContent)
        LinearLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPoint)
        TextView tvPoint;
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
        @BindView(R.id.tvDetail)
        TextView tvDetail;
        @BindView(R.id.tvSubType)
        TextView tvSubType;
        @BindView(R.id.imgTime)
        ImageView imgTime;

        public ViewHolder(View view) {
            // Fails at once if any annotated id is missing from the inflated row.
            ButterKnife.bind(this, view);
        }
    }

}
