/*
 * ListView adapter over a replaceable list of CandidateBean. setData swaps the list and redraws,
 * and getView fills four text fields of a reused or inflated row. A row click goes to the listener
 * with the bean and its position. The listener is read only when a click happens, so it may be set
 * at any time.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.CandidateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Candidates already entered (name, phone, post, interview time); tapping a row picks it.
 */
public class CandidateAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Never null: it starts empty and setData turns null into an empty list, so getCount returns 0
     * instead of failing.
     */
    private List<CandidateBean> data = new ArrayList<>();
    private OnItemCheckListener onItemCheckListener;

    public interface OnItemCheckListener {
        void onCheck(CandidateBean candidate, int position);
    }

    public CandidateAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CandidateBean> data) {
        // The caller's list is kept, not copied, so later changes to it show up after the next
        // notify.
        this.data = data == null ? new ArrayList<CandidateBean>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.onItemCheckListener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CandidateBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a candidate across setData.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a missing convertView is inflated. Reused rows are refilled below, and their click
        // listener is replaced so it points at the current bean and position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_candidate, parent, false);
        }
        final CandidateBean bean = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(bean.getPhone());
        ((TextView) convertView.findViewById(R.id.tv_post)).setText(bean.getPname());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getTime());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is set are ignored.
                if (onItemCheckListener != null) {
                    onItemCheckListener.onCheck(bean, position);
                }
            }
        });
        return convertView;
    }
}
