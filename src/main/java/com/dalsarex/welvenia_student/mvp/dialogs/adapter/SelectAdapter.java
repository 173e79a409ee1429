/*
 * Shows a list of strings in tv_item and marks one row as selected. Clicks on tv_item are
 * forwarded to the adapter's item-child click listener.
 */
package com.dalsarex.welvenia_student.mvp.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    /**
     * -1 matches no adapter position, so no row is selected at first.
     */
    private int mSelePosition = -1;

    public SelectAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public void setmSelePosition(int mSelePosition) {
        // Rows are not rebound here; the new selection appears only after the caller refreshes the
        // adapter.
        this.mSelePosition = mSelePosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_item,item);
        TextView textView =helper.getView(R.id.tv_item);

        helper.addOnClickListener(R.id.tv_item);

        textView.setSelected(mSelePosition==helper.getAdapterPosition());

    }


}
