/*
 * Fills list rows for check-history entries, and a tap opens ChargingHistoryDetailActivity with
 * the entry's rid and the adapter's type. Each row shows the CheckResultNew title and up to four
 * label/value lines from its child records. Rows are recycled through a ViewHolder kept in the
 * view's tag, so the line visibilities are reset on each call before the children are applied.
 * type starts at 1 and can be changed with setType, and setResultCallBack stores a callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ResultCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.ChargingHistoryDetailActivity;

import java.util.List;

/**
 * 负责分层的检查记录
 */
public class WorkPlaceFCHisAdp<T> extends BaseAdapter {

    private ResultCallBack callBack;


    /**
     * Defaults to 1. The click listener reads this field when the tap happens, not when the row is
     * built, so setType also changes the next tap on rows already shown.
     */
    private int type = 1;

    public WorkPlaceFCHisAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Elements must be CheckResultNew; any other type fails this cast.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // The layout is inflated and bound only for a new row; a recycled convertView already
        // carries its holder as the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_workplace_ex_his, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // reset rows so a recycled view does not keep rows from a previous item
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();
        // A null or empty childs list leaves all four lines hidden by the reset above.
        if (childs != null && childs.size() > 0) {
            for (int i = 0, size = childs.size(); i < size; i++) {

                RecordChild child = childs.get(i);

                String left = child.getSp();
                String right = child.getSt();

                // Only the first four children get a line, so with five children the fifth is
                // skipped. sp fills the left text and st the right.
                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(left);
                    holder.tvOneRight.setText(right);

                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(left);
                    holder.tvTwoRight.setText(right);

                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(left);
                    holder.tvThreeRight.setText(right);

                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(left);
                    holder.tvFourRight.setText(right);
                }

            }
        }

        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // MID carries getRid() as a String, and TYPE carries the current type, for example
                // 1 when setType was never called.
                bundle.putString("MID", item.getRid());
                bundle.putInt("TYPE", type);
                // The bundle is handed to NewIntentUtil together with the inherited context and 1
                // to open the detail screen.
                NewIntentUtil.haveResultNewActivity(context, ChargingHistoryDetailActivity.class, 1, bundle);

            }
        });
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvRight)
        TextView tvRight;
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


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void setResultCallBack(ResultCallBack callBack) {
        this.callBack = callBack;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes the TYPE sent on later taps, including taps on rows already on screen.
     */
    public void setType(int type) {
        this.type = type;
    }
}
