/*
 * Binds CheckResultNew items to history rows that show a title and up to four label/value pairs
 * from the item's child records. getView reuses the ViewHolder kept as the row's tag, hides all
 * four pair groups, then shows one group per child. Tapping a row opens
 * ChargingHistoryDetailActivity with the item's rid as the "MID" string and the adapter's current
 * type as "TYPE". Unlike the two notify adapters, rows here have no unread dot and no status line.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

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
import com.dalsarex.welvenia.Interface.ResultCallBack;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.activity.ChargingHistoryDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

/**
 * Extends the project's BaseAdapter, which supplies the context field and getItem used in getView.
 */
public class WorkPlaceFCHisAdp<T> extends BaseAdapter {

    private ResultCallBack callBack;
    /**
     * Defaults to 1. The click listener reads this field at tap time, not bind time, so a later
     * setType call also changes what rows already on screen send when tapped.
     */
    private int type = 1;

    public WorkPlaceFCHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        // The cast requires every item in the backing list to be a CheckResultNew.
        CheckResultNew item = (CheckResultNew) getItem(position);
        final ViewHolder holder;
        // Inflation and injection happen only for a fresh row; a recycled row gives back its
        // ViewHolder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_workplace_ex_his, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(item.getTitle());
        List<RecordChild> childs = item.getChilds();
        // All groups are hidden first, then only the groups for existing children are made visible.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);
        // When the child list is null or empty, the reset above leaves every group hidden and the
        // row shows only its title.
        if (childs != null && childs.size()>0){
            int size = childs.size();
            // The index picks the group: 0 to linOne through 3 to linFour. Children at index 4 or
            // later fit no branch and are not shown, so five children display as four pairs.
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

        // The listener is replaced on each bind so a recycled row opens the item it now shows.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The rid goes in as a String under "MID", beside "TYPE", so the detail screen
                // reads both keys from one bundle.
                bundle.putString("MID", item.getRid());
                bundle.putInt("TYPE",type);

                // The bundle and the value 1 go to NewIntentUtil.haveResultNewActivity, which
                // starts ChargingHistoryDetailActivity from this adapter's context.
                NewIntentUtil.haveResultNewActivity(WorkPlaceFCHisAdp.this.context, ChargingHistoryDetailActivity.class, 1, bundle);
            }
        });

        return convertView;
    }

    /**
     * Replaces any callback set earlier; passing null clears it.
     */
    public void setResultCallBack(ResultCallBack callBack) {
        this.callBack = callBack;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the "TYPE" value that later row taps send.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * relContent is typed RelativeLayout here, so item_lv_workplace_ex_his must declare relContent
     * as that view type for injection to fit.
     */
    class ViewHolder {
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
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
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.tvStatus)
        TextView tvStatus;
        @ViewInject(R.id.tvRight)
        TextView tvRight;
    }
}
