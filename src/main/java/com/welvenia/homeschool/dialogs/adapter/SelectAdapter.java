/*
 * Lists plain strings, marking the row at mSelePosition as selected. Taps on the text view are
 * routed to the adapter's child-click listener.
 */
package com.welvenia.homeschool.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no position, so no row starts selected.
     */
    private int mSelePosition = -1;

    public SelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setmSelePosition(int position){
        // No refresh happens here; the caller must notify the adapter for visible rows to update.
        mSelePosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_item,item);
        TextView textView = helper.getView(R.id.tv_item);
        helper.addOnClickListener(R.id.tv_item);
        textView.setSelected(mSelePosition == helper.getAdapterPosition());

    }
}
