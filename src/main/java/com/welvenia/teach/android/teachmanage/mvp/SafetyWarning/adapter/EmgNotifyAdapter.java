/*
 * Builds rows for an adapter-backed list of emergency notifications, where each item from the
 * BaseAdapter is a CheckResultNew. getView reuses a convert view when one is offered and keeps its
 * ViewHolder in the view tag. Each bind sets the unread dot, time, title and up to four
 * label/value lines from the item's children. It also wires the row so that a tap opens
 * EmergenciesDetailAty for the item's rid.
 */
package com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.adapter;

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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity.EmergenciesDetailAty;

import java.util.List;

public class EmgNotifyAdapter<T> extends BaseAdapter {

    public EmgNotifyAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null ;
        // Every item held by the base adapter must be a CheckResultNew, or this cast throws
        // ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // A row is inflated and bound only when there is no view to reuse. Later calls read the
        // stored holder from the tag and skip the view lookups.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_emergencies_notify, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A readpoint of 0 shows the dot and any other value hides it. Both branches set
        // visibility because a reused row may still show the previous item's state.
        if(item.getReadpoint() ==0){
            holder.tvPoint.setVisibility(View.VISIBLE);
        }else{
            holder.tvPoint.setVisibility(View.GONE);
        }
        // All four child lines start hidden. A reused row that showed three lines will then show
        // only one when the new item has one child.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // 数据赋值
        holder.tvTime.setText(item.getDtime());
        holder.tvTitle.setText(item.getTitle());
        List<RecordChild> childs = item.getChilds();
        // Children fill fixed slots by index. With three children, lines one to three appear and
        // line four stays hidden. With six children, only the first four are shown and the loop
        // passes over the rest.
        if(childs !=null && childs.size() >0){
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                RecordChild child = childs.get(i);
                String sp = child.getSp();
                String st = child.getSt();
                if(i ==0){
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                }else if(i ==1){
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                }else if(i ==2){
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                }else if(i ==3){
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }
        }

        // The listener is replaced on every bind and captures this call's final item. A reused row
        // therefore opens the detail of the item it now shows, not the one it showed before.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that come too soon after the previous one are dropped, so a quick double
                // tap starts only one detail screen.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("rid",item.getRid());
                // Opens the detail screen for a result with request code 1, passing only the "rid"
                // string in the bundle.
                NewIntentUtil.haveResultNewActivity(context, EmergenciesDetailAty.class, 1, bundle);

            }
        });

        return view;
    }


    /**
     * The row's views, which ButterKnife.bind fills in the constructor. Each annotated id must
     * exist in item_lv_emergencies_notify.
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
        @BindView(R.id.linError)
        LinearLayout linError;
        @BindView(R.id.imgTime)
        ImageView ivTips;
        @BindView(R.id.tvTips)
        TextView tvTips;
        @BindView(R.id.tvDetail)
        TextView tvDetail;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
