/*
 * Draws a row of time tabs, one of which is checked and marked by its selected state and a visible
 * slider. Selection lives in each TimeTabBean's check flag. A tap clears all flags, sets the
 * tapped one, tells the listener and redraws. setItemWidth can force a fixed width on every tab.
 * currentPosition changes only through setCurrentPosition.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TimeTabBean;

import java.util.ArrayList;
import java.util.List;

public class TimeTabAdp extends RecyclerView.Adapter<TimeTabAdp.ViewHolder> {

    private List<TimeTabBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * 0 keeps the layout's own width; any other value is a pixel width applied on every bind.
     */
    private int itemWidth = 0;
    /**
     * Set only by setCurrentPosition; taps do not update it.
     */
    private int currentPosition = 0;

    public OnItemSelectListener onItemSelectListener;

    public TimeTabAdp(Context context, List<TimeTabBean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.stu_item_time_section, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TimeTabBean bean = dataList.get(position);

        holder.tv_depart.setText(bean.getTimestr());

        boolean check = bean.isCheck();
        holder.rl_deppart.setSelected(check);//指定某个孩子是否处于选中的状态

        // Reset to INVISIBLE first because holders are recycled; without this, a slider shown for
        // an earlier checked row would stay visible.
        holder.iv_slider.setVisibility(View.INVISIBLE);
        if (check) {
            holder.iv_slider.setVisibility(View.VISIBLE);
        }
        //调整item的宽度
        if (itemWidth != 0) {
            // This cast requires rl_deppart's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.rl_deppart.getLayoutParams();
            params.width = itemWidth;
            holder.rl_deppart.setLayoutParams(params);
        }

        holder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a single selection: every flag is cleared before the tapped one is set.
                // For example, with 3 tabs and index 0 checked, tapping index 2 leaves only index
                // 2 checked, calls onSelect(bean, 2), then redraws all three tabs.
                for (TimeTabBean timeBean : dataList) {
                    timeBean.setCheck(false);
                }
                // Uses the position captured at bind time.
                dataList.get(position).setCheck(true);
                // The listener runs before the redraw but after the flags change, so it already
                // sees the new selection.
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_deppart;
        TextView tv_depart;
        ImageView iv_slider;

        public ViewHolder(View itemView) {
            super(itemView);
            rl_deppart = itemView.findViewById(R.id.rl_deppart);
            tv_depart = itemView.findViewById(R.id.tv_depart);
            iv_slider = itemView.findViewById(R.id.iv_slider);
        }
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to that list show on
     * the next refresh.
     */
    public void setDataList(List<TimeTabBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Moves the check flag to currentPosition but does not notify, so the caller must refresh the
     * view. An index outside the list throws IndexOutOfBoundsException.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        for (TimeTabBean timeBean : dataList) {
            timeBean.setCheck(false);
        }
        dataList.get(currentPosition).setCheck(true);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    public interface OnItemSelectListener {
        void onSelect(TimeTabBean bean, int position);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
