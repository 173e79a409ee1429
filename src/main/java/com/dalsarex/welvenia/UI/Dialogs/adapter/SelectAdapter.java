/*
 * Shows one string per row and marks the row at mSelePosition as selected on its text view. Taps
 * on that text view are reported through the adapter's child-click listener.
 */
package com.dalsarex.welvenia.UI.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means no row is selected.
     */
    private int mSelePosition = -1;

    public SelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * This does not refresh the list, so the caller must notify the adapter before bound rows show
     * the change.
     */
    public void setmSelePosition(int mSelePosition) {
        this.mSelePosition = mSelePosition;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item, item);
        TextView mTvItem = helper.getView(R.id.tv_item);
        // This registers the view so clicks on it reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.tv_item);
        mTvItem.setSelected(mSelePosition == helper.getAdapterPosition());
    }
}
