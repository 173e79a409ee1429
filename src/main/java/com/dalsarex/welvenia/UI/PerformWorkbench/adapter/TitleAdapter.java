/*
 * Shows a row of string titles with one marked selected, and reports taps on a title as child
 * clicks so the host can react and move the selection.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first title is selected until setSelePos changes it; a new value shows
     * only once rows are rebound, for example after notifyDataSetChanged.
     */
    private int mSelePos = 0;

    public TitleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setSelePos(int selePos) {
        this.mSelePos = selePos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item);

        if (helper.getAdapterPosition() == mSelePos) {
            tvTitle.setSelected(true);
        } else {
            tvTitle.setSelected(false);
        }
        // Registering the child view sends taps to the host's item-child click listener rather
        // than the whole-item listener.
        helper.addOnClickListener(R.id.tv_title);

    }
}
