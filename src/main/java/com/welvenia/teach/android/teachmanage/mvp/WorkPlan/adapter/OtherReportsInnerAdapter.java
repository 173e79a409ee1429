/*
 * Fills each row of an inner list of report tasks with a title, a time and a progress bar. Each
 * item is cast from the base adapter's data to OtherReportsBean.DataBeanX.DataBean, and rows are
 * recycled through a ViewHolder stored in the view's tag. The progress string is read as a float
 * for the bar and picks the label shown on it, while the state icon and dynamic-count views are
 * hidden on every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.TextProgressBar;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.OtherReportsBean;

/**
 * Description:个人汇报里面的内部数据
 */
public class OtherReportsInnerAdapter<T> extends BaseAdapter {

    public OtherReportsInnerAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The items given to this adapter must be of this bean type, or the cast throws
        // ClassCastException.
        OtherReportsBean.DataBeanX.DataBean dataBean = (OtherReportsBean.DataBeanX.DataBean) getItem(position);
        ViewHolder holder = null;
        // A new row is inflated only when there is no recycled view; otherwise the holder saved in
        // the tag is reused, so every field below must be set again for the new item.
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_other_reports_inner,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvTitle.setText(dataBean.getTname());
        holder.tvTime.setText(dataBean.getTime());
        String progress = dataBean.getProgress();
        // An empty or null progress is shown as zero with the label 进度:0%.
        if(TextUtils.isEmpty(progress)){
            holder.tpItem.setProgress(0);
            holder.tpItem.setTextChange("进度:0%");
        }else {
            // The float is truncated for the bar, so "45.6" sets 45, and text that is not a number
            // throws NumberFormatException.
            holder.tpItem.setProgress((int)Float.parseFloat(dataBean.getProgress()));
            // Completion is tested after truncation, so "100" and "100.9" both show 完成, while
            // "99.9" shows 进度:99.9% with the original text kept.
            if ((int)Float.parseFloat(progress) == 100){
                holder.tpItem.setTextChange("完成");
            }else {
                holder.tpItem.setTextChange("进度:"+progress+"%");
            }
        }
        // These three views are hidden on every bind, so a reused row never shows them.
        holder.imgState.setVisibility(View.INVISIBLE);
        holder.tvDynamic.setVisibility(View.INVISIBLE);
        holder.tvDynamicNum.setVisibility(View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_state)
        ImageView imgState;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_dynamic)
        TextView tvDynamic;
        @BindView(R.id.tv_dynamic_num)
        TextView tvDynamicNum;
        @BindView(R.id.tp_item)
        TextProgressBar tpItem;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
