/*
 * Shows a row of time tabs whose selection is stored in each TimeTabBean's checked flag. A tap
 * clears every flag, checks the tapped bean, tells OnItemSelectListener and redraws all tabs.
 * setCurrentPosition makes the same flag change but does not notify the listener or redraw.
 * setItemWidth forces one width on every tab container, and zero keeps the layout's own width.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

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

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TimeTabBean;

import java.util.ArrayList;
import java.util.List;

public class TimeTabAdp extends RecyclerView.Adapter<TimeTabAdp.ViewHolder> {
    private List<TimeTabBean> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * 0 means no override; any other value becomes the tab container's width in pixels on every
     * bind.
     */
    private int itemWidth = 0;
    /**
     * This field holds only the value given to setCurrentPosition; taps do not update it, so
     * getCurrentPosition returns the last selection set in code.
     */
    private int currentPosition=0;

    public TimeTabAdp(Context mContext, List<TimeTabBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_time_section, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        final TimeTabBean bean = dataList.get(i);
        viewHolder.tv_depart.setText(bean.getTimestr());

        boolean isChecked = bean.isCheck();
        // The selected state and the slider both come only from the bean's flag. The slider is set
        // to INVISIBLE first so a recycled holder does not keep it showing, and INVISIBLE keeps
        // the slider's space.
        viewHolder.rl_deppart.setSelected(isChecked);
        viewHolder.iv_slider.setVisibility(View.INVISIBLE);
        if (isChecked) {
            viewHolder.iv_slider.setVisibility(View.VISIBLE);
        }

        if (itemWidth != 0) {
            // The cast requires the tab container's parent to be a LinearLayout; any other parent
            // throws ClassCastException here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.rl_deppart.getLayoutParams();
            layoutParams.width = itemWidth;
            viewHolder.rl_deppart.setLayoutParams(layoutParams);
        }
        viewHolder.rl_deppart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All flags are cleared before the tapped one is set, so only one tab stays
                // checked; notifyDataSetChanged then rebinds every tab so the old tab's slider
                // goes away. For example, with A checked, tapping B leaves A false and B true.
                for (TimeTabBean tabBean : dataList) {
                    tabBean.setCheck(false);
                }
                dataList.get(i).setCheck(true);
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelect(bean, i);
                }
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<TimeTabBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Unchecks every bean and checks the one at currentPosition, which must be between 0 and
     * size-1 or get throws IndexOutOfBoundsException. It neither calls the listener nor redraws,
     * so a caller that needs the tabs to update must refresh the adapter itself.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;

        for(TimeTabBean bean:dataList){
            bean.setCheck(false);
        }
        dataList.get(this.currentPosition).setCheck(true);

    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The new width is applied through a full redraw so that tabs already on screen pick it up.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_deppart;
        TextView tv_depart;
        ImageView iv_slider;

        public ViewHolder(View view) {
            super(view);
            rl_deppart = view.findViewById(R.id.rl_deppart);
            tv_depart = view.findViewById(R.id.tv_depart);
            iv_slider = view.findViewById(R.id.iv_slider);
        }
    }

    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelect(TimeTabBean bean, int position);
    }
}
