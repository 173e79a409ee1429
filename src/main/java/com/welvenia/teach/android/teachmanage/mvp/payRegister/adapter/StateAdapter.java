/*
 * Adapts a list of strings into a single-choice row of labels. The adapter holds one selected
 * position, and convert marks only the row at that position as selected. Tapping a label, or
 * calling setSelePosition, moves the selection and redraws every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class StateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Adapter position of the selected label. It starts at 0, so the first item shows as selected
     * before any tap.
     */
    private int selePosition;

    public void setSelePosition(int position) {
        selePosition = position;
        notifyDataSetChanged();
    }

    public int getSelePosition() {
        return selePosition;
    }

    public StateAdapter(@Nullable List<String> data) {
        super(R.layout.item_recycle_tuition_statics_state, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_state, item);
        TextView tvState = (TextView) helper.getView(R.id.tv_state);
        if (selePosition == helper.getAdapterPosition()) {
            tvState.setSelected(true);
        }else {
            tvState.setSelected(false);
        }

        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selePosition = helper.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }
}
