/*
 * Shows phrase beans from the base adapter's data and reuses a row when the list passes one in as
 * convertView. Each bind sets the row's text and replaces its click listener, so a recycled row
 * reports the content of the position it now shows.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.ComUsedEvaBean;

/**
 * The user's commonly used evaluation phrases; tapping one hands its text to the listener.
 */
public class CommonlyUsedEvaluateAdapter extends BaseAdapter<ComUsedEvaBean.DataBean> {

    /**
     * May be null; taps are then ignored.
     */
    private final ItemClickListener listener;

    public CommonlyUsedEvaluateAdapter(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonly_used_eva, parent, false);
        }
        // Captured as final so the click handler reports the text bound now and not text from an
        // earlier position.
        final String content = getData().get(position).getContent();
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(content);
        // Setting a new listener on each bind replaces the one left from the row's previous
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(content);
                }
            }
        });
        return convertView;
    }

    public interface ItemClickListener {
        void onItemClickListener(String content);
    }
}
