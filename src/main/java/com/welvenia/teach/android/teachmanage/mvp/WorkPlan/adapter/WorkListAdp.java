/*
 * Shows a list of WorkPlanDetail rows with one placeholder row added to the end. Each row only
 * switches visibility between the hint text and the data container, depending on whether the item
 * is marked empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;

import java.util.List;

/**
 * 工作计划列表
 */
public class WorkListAdp<T> extends BaseAdapter {

    private int emptyType = 0;

    public WorkListAdp(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself and appends to it, so the list must accept additions and
     * WorkPlanDetail elements. Calling this again with the same list adds a second placeholder.
     */
    public void setData(List<T> list, int type) {
        emptyType = type;
        dataList = list;
        // trailing placeholder row shown as the empty hint
        WorkPlanDetail detail = new WorkPlanDetail();
        detail.setEmpty(1);
        dataList.add(detail);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every item must be a WorkPlanDetail for this cast to succeed.
        WorkPlanDetail mData = (WorkPlanDetail) getItem(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_work_plan_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the placeholder (empty == 1) shows the hint text; every other row hides it and
        // shows the data container. No data fields are bound here.
        if (mData.getEmpty() == 1) {
            holder.tv.setVisibility(View.VISIBLE);
            holder.linData.setVisibility(View.GONE);
        } else {
            holder.tv.setVisibility(View.GONE);
            holder.linData.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.linData)
        LinearLayout linData;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
